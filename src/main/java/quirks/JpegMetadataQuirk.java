package quirks;

/**
 * The device writes JPEGs with bad metadata before the picture data: stands for CameraX's
 * IncorrectJpegMetadataQuirk.
 */
public final class JpegMetadataQuirk {
}
