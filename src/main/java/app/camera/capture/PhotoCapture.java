/*
 * Wraps one CameraX ImageCapture use case so a picture is requested through submit, which passes
 * the executor and callback straight to takePicture.
 */
package app.camera.capture;

import androidx.camera.core.ImageCapture;

import java.util.concurrent.Executor;

/**
 * The photo use case: stands for CameraX's ImageCapture and hands each picture on to the real one
 * it holds.
 */
public final class PhotoCapture {
    /**
     * Shared default capture settings; one instance serves every PhotoCapture.
     */
    public static final ImageCaptureDefaults DEFAULTS = new ImageCaptureDefaults();

    public final ImageCapture useCase;

    public PhotoCapture(ImageCapture useCase) {
        this.useCase = useCase;
    }

    public void submit(Executor executor, CaptureCallback callback) {
        // The callback is handed on unchanged, with the executor it is to be called on.
        useCase.takePicture(executor, callback);
    }
}
