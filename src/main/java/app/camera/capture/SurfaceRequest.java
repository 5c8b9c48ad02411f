/*
 * Holds a requested resolution and, after provideSurface, the surface plus the executor and
 * listener for its result; until then those three stay null.
 */
package app.camera.capture;

import android.util.Size;
import android.view.Surface;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

/**
 * A request for a surface of a given resolution: stands for CameraX's SurfaceRequest. The
 * provided surface, its executor and its result listener are kept.
 */
public class SurfaceRequest {
    public final Size resolution;
    public Surface surface;
    public Executor executor;
    public Consumer<SurfaceRequestResult> listener;

    public SurfaceRequest(Size resolution) {
        this.resolution = resolution;
    }

    /**
     * Each call overwrites the previous values, so a second provision replaces the first; no
     * result is sent to the listener here.
     */
    public void provideSurface(Surface surface, Executor executor, Consumer<SurfaceRequestResult> listener) {
        this.surface = surface;
        this.executor = executor;
        this.listener = listener;
    }

}
