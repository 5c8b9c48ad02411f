/*
 * Carries one image to a result listener as a plain object, so it can travel through generic
 * dispatch.
 */
package app.camera.capture;

/**
 * An image handed to a ResultListener (DispatchTask kind 2): stands for CameraX's closed-image
 * notice of a forwarding image proxy, holding that image.
 */
public class ImageResult {
    public final ImageProxy image;

    public ImageResult(ImageProxy image) {
        this.image = image;
    }
}
