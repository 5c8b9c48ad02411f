/*
 * String keys under which an image output's target aspect ratio and resolution selector are stored
 * in an option map; not instantiable.
 */
package app.camera.core;

/**
 * Option ids of an image output: stands for CameraX's ImageOutputConfig options.
 */
public final class ImageOutputOptions {
    public static final String ASPECT_RATIO = "camerax.core.imageOutput.targetAspectRatio";
    public static final String SIZE_SELECTOR = "camerax.core.imageOutput.resolutionSelector";

    private ImageOutputOptions() {
    }
}
