/*
 * A checked exception carrying the message and underlying cause of a failed capture.
 */
package app.camera.capture;

/**
 * A capture that could not be processed: stands for CameraX's ImageCaptureException.
 */
public class ProcessingException extends Exception {
    public ProcessingException(String message, Throwable cause) {
        super(message, cause);
    }
}
