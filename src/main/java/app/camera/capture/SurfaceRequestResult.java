/*
 * Immutable pair of a result code and the surface it concerns; only the values are carried, and
 * any check of the code is left to the reader.
 */
package app.camera.capture;

import android.view.Surface;

/**
 * The outcome of a surface request: stands for CameraX's SurfaceRequest.Result. resultCode 0 is
 * used successfully, 1 cancelled, 2 invalid surface, 3 already provided, 4 will not provide.
 */
public final class SurfaceRequestResult {
    public final int resultCode;
    public final Surface surface;

    public SurfaceRequestResult(int resultCode, Surface surface) {
        this.resultCode = resultCode;
        this.surface = surface;
    }
}
