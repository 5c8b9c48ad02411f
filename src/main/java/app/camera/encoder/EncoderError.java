/*
 * Checked exception wrapping an encoder failure with its message and cause.
 */
package app.camera.encoder;

/**
 * An encoder failure: stands for CameraX's EncodeException.
 */
public class EncoderError extends Exception {
    public EncoderError(String message, Throwable cause) {
        super(message, cause);
    }
}
