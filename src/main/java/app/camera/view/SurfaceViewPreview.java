/*
 * Couples a SurfaceView with its SurfaceHolderCallback; the constructor registers the callback on
 * the view's holder, so surface events reach it from construction on.
 */
package app.camera.view;

import android.view.SurfaceView;

/**
 * A preview shown in a SurfaceView: stands for CameraX's SurfaceViewImplementation.
 */
public class SurfaceViewPreview {
    public final SurfaceView surfaceView;
    public final SurfaceHolderCallback surfaceCallback;

    public SurfaceViewPreview(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
        this.surfaceCallback = new SurfaceHolderCallback(this);
        surfaceView.getHolder().addCallback(surfaceCallback);
    }
}
