/*
 * Holds one SurfaceProvider whose pendingListener records who to notify at the next frame.
 */
package app.texture;

/** The texture view's state: the surface provider and the listener it waits to tell. */
public final class TextureHolder {
    public final SurfaceProvider surfaceProvider = new SurfaceProvider();

    public static final class SurfaceProvider {
        /** Told when the next frame is shown; null when nothing waits. */
        public Object pendingListener;
    }
}
