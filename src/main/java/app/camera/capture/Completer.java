/*
 * Wraps a future that callers can wait on; complete marks it done with a null value.
 */
package app.camera.capture;

import androidx.concurrent.futures.ResolvableFuture;

/**
 * Completes a capture step once: stands for CameraX's CallbackToFutureAdapter.Completer of a
 * capture (its future is done after complete()).
 */
public final class Completer {
    public final ResolvableFuture<Void> future = ResolvableFuture.create();

    public void complete() {
        // A second call has no effect, because ResolvableFuture.set returns false once the future
        // is done.
        future.set(null);
    }
}
