package utils;

/**
 * Hears the capture an image came from.
 */
public interface CaptureListener {
}
