/*
 * Runnable that calls onEncodeStart on its callback so the start notice can be posted to an
 * executor; kind is stored but does not change what run does.
 */
package app.camera.encoder;

/**
 * Tells an encoder callback that encoding started (kind 1).
 */
public final class CallbackRunnable implements Runnable {
    public final EncoderCallback callback;
    public final int kind;

    public CallbackRunnable(EncoderCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.onEncodeStart();
    }
}
