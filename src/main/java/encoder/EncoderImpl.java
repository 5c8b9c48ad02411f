package encoder;

/**
 * A media encoder: stands for CameraX's EncoderImpl.
 */
public class EncoderImpl extends EncoderCore {
}
