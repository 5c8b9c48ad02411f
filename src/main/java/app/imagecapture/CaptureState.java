/*
 * Each state gets its own Completer, and keeps the dispatcher that delivers its result.
 */
package app.imagecapture;

import app.camera.capture.Completer;

/**
 * The state of one picture being taken: stands for CameraX's TakePictureRequest with its callback.
 * completer is done once the image was captured; finalized once the final result went out.
 */
public class CaptureState {
    public final Completer completer = new Completer();
    public final ResultDispatcher dispatcher;
    public boolean finalized;

    public CaptureState(ResultDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /**
     * abort only marks the state finalized; it neither completes the completer nor calls the
     * dispatcher, and subclasses may override it.
     */
    public void abort() {
        finalized = true;
    }
}
