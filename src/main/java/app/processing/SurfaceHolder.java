/*
 * Wraps one output Surface with the consumer's executor and callback, all guarded by lock.
 * flushPending copies the executor and callback under lock and clears pending, then dispatches;
 * close only marks the holder closed.
 */
package app.processing;

import android.view.Surface;

import java.util.concurrent.Executor;

import processing.SurfaceOutputHandle;

/**
 * One output surface of a surface processor: stands for CameraX's SurfaceOutputImpl. The consumer
 * hands it over with executor and callback set under lock; pending marks a close request that came
 * before, and flushPending() runs it.
 */
public class SurfaceHolder implements SurfaceOutputHandle {
    public final Object lock = new Object();
    public final Surface surface;
    public Executor executor;
    public Runnable callback;
    public boolean pending;
    public boolean closed;

    public SurfaceHolder(Surface surface) {
        this.surface = surface;
    }

    public void flushPending() {
        Executor e;
        Runnable r;
        synchronized (lock) {
            e = executor;
            r = callback;
            pending = false;
        }
        // The callback is dispatched after the lock is released, so the lock is never held while
        // the executor or callback runs; a missing executor or callback means nothing runs.
        if (e != null && r != null) {
            e.execute(r);
        }
    }

    @Override
    public void close() {
        synchronized (lock) {
            // Only the flag changes; the Surface itself is not released here.
            closed = true;
        }
    }
}
