/*
 * Runs a step on a target chosen by kind, so a close can be handed to an executor as a Runnable.
 */
package app.camera.capture;

import processing.SurfaceOutputHandle;

/**
 * A deferred step chosen by kind. Kind 11 closes the surface output in target (the fallback when
 * a processing edge is already gone).
 */
public final class DeferredAction implements Runnable {
    public final Object target;
    public final int kind;

    public DeferredAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only a default branch exists, so every kind closes target as a SurfaceOutputHandle; a
        // target of another type throws ClassCastException.
        switch (kind) {
            default:
                ((SurfaceOutputHandle) target).close();
        }
    }
}
