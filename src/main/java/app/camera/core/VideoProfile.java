/*
 * Immutable record of one video encoding profile: codec identity, bitrate and frame rate, frame
 * dimensions and colour-format details, stored as given, with nothing checked or derived.
 */
package app.camera.core;

/**
 * A camcorder video profile: stands for CameraX's VideoProfileProxy.
 */
public class VideoProfile {
    public final int codecType;
    public final String mimeType;
    public final int bitrate;
    public final int frameRate;
    public final int width;
    public final int height;
    public final int profile;
    public final int bitDepth;
    public final int chromaFormat;
    public final int hdrFormat;

    /**
     * Values are stored in argument order; since nearly all are ints, swapping two of them, such
     * as width and height, still compiles.
     */
    public VideoProfile(int codecType, String mimeType, int bitrate, int frameRate, int width, int height, int profile,
            int bitDepth, int chromaFormat, int hdrFormat) {
        this.codecType = codecType;
        this.mimeType = mimeType;
        this.bitrate = bitrate;
        this.frameRate = frameRate;
        this.width = width;
        this.height = height;
        this.profile = profile;
        this.bitDepth = bitDepth;
        this.chromaFormat = chromaFormat;
        this.hdrFormat = hdrFormat;
    }
}
