/*
 * Callback pair through which an encoder reports that it started or failed.
 */
package app.camera.encoder;

/**
 * Hears an encoder's start and errors: stands for CameraX's EncoderCallback.
 */
public interface EncoderCallback {
    void onEncodeStart();

    void onError(EncoderError error);
}
