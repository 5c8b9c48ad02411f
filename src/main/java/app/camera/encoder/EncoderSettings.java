/*
 * Immutable video encoder settings copied from an EncoderSettingsBuilder and turned into a
 * MediaFormat by toFormat; the constructor is package-private, so settings come from
 * builder().build().
 */
package app.camera.encoder;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.util.Size;

/**
 * A video encoder's configuration: stands for CameraX's VideoEncoderConfig. inputMode 1 is a
 * surface input.
 */
public final class EncoderSettings {
    public final String mimeType;
    public final int profile;
    public final Size resolution;
    public final int frameRate;
    public final int bitrate;
    public final int inputMode;

    EncoderSettings(EncoderSettingsBuilder builder) {
        this.mimeType = builder.mimeType;
        this.profile = builder.profile;
        this.resolution = builder.resolution;
        this.frameRate = builder.frameRate;
        this.bitrate = builder.bitrate;
        this.inputMode = builder.inputMode;
    }

    public static EncoderSettingsBuilder builder() {
        return new EncoderSettingsBuilder();
    }

    public MediaFormat toFormat() {
        // Width and height are read from resolution, so a null resolution throws here.
        MediaFormat format = MediaFormat.createVideoFormat(mimeType, resolution.getWidth(), resolution.getHeight());
        // Only surface input sets the colour format; any other mode leaves the key unset.
        if (inputMode == 1) {
            format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        }
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
        // A key frame interval of one second is always set.
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
        // -1 is the builder's default for no chosen profile, and then the key is left out.
        if (profile != -1) {
            format.setInteger(MediaFormat.KEY_PROFILE, profile);
        }
        return format;
    }
}
