/*
 * A checked exception carrying only a message, thrown when JPEG encoding fails.
 */
package encoding;

/**
 * An image that could not be encoded.
 */
public class EncodeFailedException extends Exception {
    public EncodeFailedException(String message) {
        super(message);
    }
}
