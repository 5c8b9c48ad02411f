/*
 * Extends SurfaceRequest with a future for the end of the request and a flag recording that no
 * surface will be given.
 */
package app.camera.capture;

import android.util.Size;

import androidx.concurrent.futures.ResolvableFuture;

/**
 * A preview's surface request (CameraX's SurfaceRequest as the preview view sees it): completer
 * is set once the request is served or given up.
 */
public class PreviewSurfaceRequest extends SurfaceRequest {
    public final ResolvableFuture<Void> completer = ResolvableFuture.create();
    public boolean willNotProvide;

    public PreviewSurfaceRequest(Size resolution) {
        super(resolution);
    }

    public boolean willNotProvide() {
        // Only the flag is set here; completer is left alone, and the result is always true, so a
        // repeat decline looks like the first.
        willNotProvide = true;
        return true;
    }
}
