/*
 * Pairs the executor with the callback; calls on the callback belong on that executor, so the app
 * receives results on the thread it chose.
 */
package app.imagecapture;

import app.camera.capture.CaptureCallback;

import java.util.concurrent.Executor;

/**
 * Delivers a picture's result to the app's callback on the callback's executor: stands for
 * CameraX's TakePictureRequest callback side.
 */
public final class ResultDispatcher {
    public final Executor executor;
    public final CaptureCallback callback;

    public ResultDispatcher(Executor executor, CaptureCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }
}
