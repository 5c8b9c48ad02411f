package app.camera.encoder;

/**
 * An encoder input fed through a surface: stands for CameraX's EncoderImpl.SurfaceInput.
 */
public class SurfaceInput {
}
