/*
 * Concrete capture session that adds only a public constructor to CaptureSessionState.
 */
package app.camerabase;

/**
 * A capture session: stands for CameraX's SynchronizedCaptureSessionImpl.
 */
public class CaptureSessionImpl extends CaptureSessionState {
    public CaptureSessionImpl(SessionRepository owner) {
        super(owner);
    }
}
