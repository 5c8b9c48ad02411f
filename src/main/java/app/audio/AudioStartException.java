/*
 * A checked exception, so every caller of FallbackAudioStream.start must catch or declare it.
 */
package app.audio;

/** An audio stream could not be started. */
public class AudioStartException extends Exception {
    public AudioStartException(String message) {
        super(message);
    }

    public AudioStartException(String message, Throwable cause) {
        super(message, cause);
    }
}
