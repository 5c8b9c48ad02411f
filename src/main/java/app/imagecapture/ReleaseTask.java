/*
 * Runs once the consumer is done with a surface: it drops the holder from the manager's list and
 * then closes it.
 */
package app.imagecapture;

import app.processing.SurfaceHolder;
import app.processing.SurfaceManager;

/**
 * Releases one output surface of a processor when its consumer is done (kind 2): stands for
 * CameraX's DefaultSurfaceProcessor output close hook.
 */
public final class ReleaseTask implements Runnable {
    public final int kind;
    public final SurfaceManager manager;
    public final SurfaceHolder holder;

    public ReleaseTask(int kind, SurfaceManager manager, SurfaceHolder holder) {
        this.kind = kind;
        this.manager = manager;
        this.holder = holder;
    }

    @Override
    public void run() {
        // Removing first keeps the manager's list from holding the surface once it has been
        // closed.
        manager.surfaces.remove(holder);
        holder.close();
    }
}
