/*
 * Wraps one CaptureState so the processing steps can pass a single capture around; the state is
 * fixed once made.
 */
package app.imagecapture;

/**
 * One capture in the processing pipeline: stands for CameraX's ProcessingNode.InputPacket holding
 * the capture's state.
 */
public final class CaptureHolder {
    public final CaptureState state;

    public CaptureHolder(CaptureState state) {
        this.state = state;
    }
}
