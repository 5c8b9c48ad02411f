package app.audio;

/**
 * An audio source failure: stands for CameraX's AudioSourceAccessException.
 */
public class AudioException extends Exception {
    public AudioException(String message, Throwable cause) {
        super(message, cause);
    }
}
