/*
 * Tracks one encoder input buffer with its presentation time and end-of-stream flag, and lets it
 * be finished only once.
 */
package encoder;

import androidx.concurrent.futures.ResolvableFuture;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * An encoder input buffer: stands for CameraX's InputBufferImpl. Once submitted or cancelled it is
 * terminated and terminationFuture is done.
 */
public class InputBufferSlot {
    public final AtomicBoolean terminated = new AtomicBoolean(false);
    public final ResolvableFuture<Void> terminationFuture = ResolvableFuture.create();
    public long presentationTimeUs;
    public boolean endOfStream;

    public boolean submit() {
        // getAndSet makes submission one-shot even across threads. The first caller flips the flag
        // and completes the future; any later caller gets false and changes nothing.
        if (terminated.getAndSet(true)) {
            return false;
        }
        terminationFuture.set(null);
        return true;
    }
}
