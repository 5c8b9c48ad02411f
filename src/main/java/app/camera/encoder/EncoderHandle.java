/*
 * Holds one MediaEncoder, fixed at construction.
 */
package app.camera.encoder;

/**
 * A handle on an encoder.
 */
public final class EncoderHandle {
    public final MediaEncoder encoder;

    public EncoderHandle(MediaEncoder encoder) {
        this.encoder = encoder;
    }
}
