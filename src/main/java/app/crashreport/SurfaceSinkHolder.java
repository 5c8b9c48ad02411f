/*
 * Keeps a final reference to the Sink callback that receives each Surface passed on.
 */
package app.crashreport;

import android.view.Surface;

/**
 * Holds the sink that a new surface is handed to.
 */
public final class SurfaceSinkHolder {
    public final Sink sink;

    public SurfaceSinkHolder(Sink sink) {
        this.sink = sink;
    }

    /** Takes a surface. */
    public interface Sink {
        void onSurface(Surface surface);
    }
}
