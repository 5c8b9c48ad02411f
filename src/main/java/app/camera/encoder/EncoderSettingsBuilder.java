/*
 * Mutable holder for encoder settings; build copies the fields as they stand, without checks, into
 * a new EncoderSettings.
 */
package app.camera.encoder;

import android.util.Size;

/**
 * Builds an EncoderSettings: stands for CameraX's VideoEncoderConfig.Builder.
 */
public final class EncoderSettingsBuilder {
    public String mimeType;
    /**
     * Starts at -1 so toFormat omits the profile unless one is set.
     */
    public int profile = -1;
    public Size resolution;
    public int frameRate;
    public int bitrate;
    public int inputMode;

    public EncoderSettings build() {
        return new EncoderSettings(this);
    }
}
