/*
 * Runs when the camera reports a surface request's result, tearing down the input SurfaceTexture
 * and Surface it was built with and lowering the manager's refCount. The result is not inspected,
 * so every outcome releases them.
 */
package app.processing;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.core.util.Consumer;

import app.camera.capture.SurfaceRequestResult;

/**
 * Releases a processor's input texture and surface once the camera is done with them: stands for
 * CameraX's DefaultSurfaceProcessor surface-request result hook.
 */
public final class TextureListener implements Consumer<SurfaceRequestResult> {
    public final SurfaceManager manager;
    public final SurfaceTexture surfaceTexture;
    public final Surface surface;

    public TextureListener(SurfaceManager manager, SurfaceTexture surfaceTexture, Surface surface) {
        this.manager = manager;
        this.surfaceTexture = surfaceTexture;
        this.surface = surface;
    }

    @Override
    public void accept(SurfaceRequestResult result) {
        // The frame listener is cleared first so no further onFrameAvailable call reaches the
        // manager for a texture being torn down.
        surfaceTexture.setOnFrameAvailableListener(null);
        surfaceTexture.release();
        surface.release();
        manager.refCount--;
    }
}
