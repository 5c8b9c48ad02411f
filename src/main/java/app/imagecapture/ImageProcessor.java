/*
 * process either returns the finished image or throws ProcessingException; there is no partial
 * result.
 */
package app.imagecapture;

import app.camera.capture.ImageProxy;
import app.camera.capture.ProcessingException;

/**
 * Turns a captured request into its final image: stands for CameraX's ProcessingNode.
 */
public interface ImageProcessor {
    ImageProxy process(ProcessingRequest request) throws ProcessingException;
}
