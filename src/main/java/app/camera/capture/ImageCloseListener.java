/*
 * Called with an image that has been closed.
 */
package app.camera.capture;

/**
 * Hears that an image was closed: stands for CameraX's ForwardingImageProxy.OnImageCloseListener.
 */
public interface ImageCloseListener {
    void closeImages(ImageProxy image);
}
