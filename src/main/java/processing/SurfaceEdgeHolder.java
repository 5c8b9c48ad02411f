/*
 * Gates work on an atomic closed flag: while the flag is clear the work runs, and once it is set
 * the fallback runs instead.
 */
package processing;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A processing stage that serves output surfaces until closed: stands for CameraX's
 * SurfaceProcessorNode edge. runOrFallback runs the work, or the fallback once closed.
 */
public class SurfaceEdgeHolder {
    public final AtomicBoolean closed = new AtomicBoolean(false);

    public void runOrFallback(Runnable work, Runnable fallback) {
        // The flag is read once, and the chosen runnable runs synchronously on the caller's
        // thread.
        if (closed.get()) {
            fallback.run();
        } else {
            work.run();
        }
    }
}
