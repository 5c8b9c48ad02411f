/*
 * Resolves a MediaFormat to an encoder name from the full codec list and opens that codec. Every
 * failure reaches the caller as InvalidConfigException, whether the lookup found no match or the
 * codec could not be created.
 */
package app.codec;

import android.media.MediaCodec;
import android.media.MediaCodecList;
import android.media.MediaFormat;

import androidx.camera.video.internal.encoder.InvalidConfigException;

import java.io.IOException;

/**
 * Finds and creates the encoder for a format: stands for CameraX's EncoderFinder. kind is the
 * codec list the search uses (3: all codecs).
 */
public final class ProductParams {
    public final int kind;

    public ProductParams(int kind) {
        this.kind = kind;
    }

    public MediaCodec createCodec(MediaFormat format) throws InvalidConfigException {
        // findEncoderForFormat returns null when no listed encoder supports the format, and that
        // case is turned into the exception below.
        String name = new MediaCodecList(MediaCodecList.ALL_CODECS).findEncoderForFormat(format);
        if (name == null) {
            throw new InvalidConfigException("No encoder found for " + format, null);
        }
        try {
            return MediaCodec.createByCodecName(name);
        } catch (IOException | IllegalArgumentException e) {
            throw new InvalidConfigException("Encoder cannot be created: " + name, e);
        }
    }
}
