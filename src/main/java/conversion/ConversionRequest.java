/*
 * Pairs an image packet with the JPEG quality to encode it at; both references are fixed at
 * construction and passed on as one value.
 */
package conversion;

import processing.ImagePacket;

/**
 * A captured packet to turn into JPEG, with its quality: stands for CameraX's
 * Image2JpegBytes.In.
 */
public final class ConversionRequest {
    public final ImagePacket packet;
    public final int jpegQuality;

    public ConversionRequest(ImagePacket packet, int jpegQuality) {
        this.packet = packet;
        this.jpegQuality = jpegQuality;
    }
}
