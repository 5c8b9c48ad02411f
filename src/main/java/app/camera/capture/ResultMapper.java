/*
 * Maps one input value to a result, choosing a conversion by the kind fixed at construction. Each
 * branch of apply casts its input to the type that kind expects, so a mismatched input fails with
 * ClassCastException. Kinds 1 and 2 probe a platform video encoder: kind 1 returns codec info, and
 * kind 2 returns a profile whose bitrate is clamped to the encoder's supported range. Kinds 3 to
 * 13 forward to static methods and return their result unchanged, and the remaining kinds return
 * fixed or simple boolean answers.
 */
package app.camera.capture;

import android.hardware.camera2.TotalCaptureResult;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.util.Range;
import android.util.Size;

import androidx.arch.core.util.Function;
import androidx.camera.core.Logger;
import androidx.camera.video.internal.encoder.InvalidConfigException;

import app.camera.core.VideoProfile;
import app.camera.encoder.EncoderSettings;
import app.camera.encoder.EncoderSettingsBuilder;
import app.camera.encoder.VideoCodecInfo;
import app.camera.session.CapturePipeline;
import app.codec.ProductParams;

import com.applovin.impl.ql;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import java.util.List;

public final class ResultMapper implements Function<Object, Object> {
    /**
     * Selects the branch in apply; any value other than 0 to 15 reaches the default branch.
     */
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object t) {
        switch (this.kind) {
            case 0: {
                List list = (List) t;
                // Reads the capture defaults; the value itself is not used.
                ImageCaptureDefaults defaults = PhotoCapture.DEFAULTS;
                // Kind 0 always yields null, whatever the list holds.
                return null;
            }
            case 1: {
                EncoderSettings videoEncoderConfig = (EncoderSettings) t;

                try {
                    ProductParams params = new ProductParams(3);
                    // A real MediaCodec is created for the requested format only to learn which
                    // codec the platform picks, and it is released straight away; only its
                    // MediaCodecInfo is kept.
                    MediaCodec codec = params.createCodec(videoEncoderConfig.toFormat());
                    MediaCodecInfo codecInfo = codec.getCodecInfo();
                    codec.release();
                    return new VideoCodecInfo(codecInfo, videoEncoderConfig.mimeType);
                } catch (InvalidConfigException ex) {
                    // A format that no encoder accepts is logged and yields null, so callers of
                    // kind 1 must handle a null result.
                    Logger.w("VideoCapture", "Unable to find VideoEncoderInfo", ex);
                }
                return null;
            }
            case 2: {
                VideoProfile profile = (VideoProfile) t;
                // A null profile yields null without touching the encoder.
                if (profile != null) {
                    EncoderSettingsBuilder builder = EncoderSettings.builder();
                    String mimeType = profile.mimeType;
                    if (mimeType == null) {
                        // A missing MIME type fails here, before any builder output or codec
                        // exists.
                        throw new NullPointerException("Null mimeType");
                    }

                    builder.mimeType = mimeType;
                    builder.profile = profile.profile;

                    int width = profile.width;
                    int height = profile.height;
                    builder.resolution = new Size(width, height);
                    builder.frameRate = profile.frameRate;
                    builder.bitrate = profile.bitrate;
                    builder.inputMode = 1;

                    EncoderSettings videoEncoderConfig = builder.build();
                    try {
                        ProductParams params = new ProductParams(3);
                        // This is the same create, read info and release probe as kind 1, run on
                        // settings built from the profile's MIME type, codec profile, size, frame
                        // rate and bitrate.
                        MediaCodec codec = params.createCodec(videoEncoderConfig.toFormat());
                        MediaCodecInfo codecInfo = codec.getCodecInfo();
                        codec.release();
                        VideoCodecInfo videoCodecInfo = new VideoCodecInfo(codecInfo, videoEncoderConfig.mimeType);

                        int videoEncoderBitrateHint = videoEncoderConfig.bitrate;

                        Range<Integer> bitrateRange = videoCodecInfo.capabilities.getBitrateRange();
                        // For example, with a supported range of 64000 to 40000000, a hint of
                        // 50000000 clamps to 40000000, while a hint of 10000000 comes back
                        // unchanged.
                        int newVideoEncoderBitrateHint = bitrateRange.clamp(videoEncoderBitrateHint);

                        if (newVideoEncoderBitrateHint == videoEncoderBitrateHint) {
                            // When the bitrate already lies in range, the same profile instance is
                            // returned, so callers can compare by identity to see whether anything
                            // changed.
                            return profile;
                        } else {
                            // Only the bitrate differs; every other profile field is copied across
                            // in constructor order.
                            return new VideoProfile(
                                    profile.codecType,
                                    profile.mimeType,
                                    newVideoEncoderBitrateHint,
                                    profile.frameRate,
                                    profile.width,
                                    profile.height,
                                    profile.profile,
                                    profile.bitDepth,
                                    profile.chromaFormat,
                                    profile.hdrFormat
                            );
                        }
                    } catch (InvalidConfigException ex) {
                        // An encoder lookup failure yields null rather than the unadjusted
                        // profile.
                        return null;
                    }
                }

                return null;
            }
            case 3:
                // Kinds 3 to 13 each cast the input and pass it to one static method, returning
                // that method's value as is.
                return com.applovin.impl.sdk.ad.b_2.y((ql) t);
            case 4:
                return com.applovin.impl.sdk.ad.b_2.H((ql) t);
            case 5:
                return com.applovin.impl.sdk.ad.b_2.N((ql) t);
            case 6:
                return com.applovin.impl.sdk.ad.b_2.D((ql) t);
            case 7:
                return com.applovin.impl.sdk.ad.b_2.Q((ql) t);
            case 8:
                return com.applovin.impl.sdk.ad.b_2.C((ql) t);
            case 9:
                return com.applovin.impl.sdk.ad.b_2.R((ql) t);
            case 10:
                return com.applovin.impl.sdk.ad.b_2.x((ql) t);
            case 11:
                return com.applovin.impl.sdk.ad.b_2.G((ql) t);
            case 12:
                return com.applovin.impl.sdk.ad.b_2.E((ql) t);
            case 13:
                return AppLovinNativeAdImpl.x((ql) t);
            case 14:
                // Kind 14 ignores its input and always answers Boolean true.
                return true;
            case 15: {
                List<Boolean> list = (List<Boolean>) t;
                // True if any element equals Boolean.TRUE; an empty list gives false.
                return list.contains(true);
            }
            default: {
                // The default branch reads the capture sequence but uses neither it nor the
                // capture result, and always answers false.
                final TotalCaptureResult totalCaptureResult = (TotalCaptureResult) t;
                int sequence = CapturePipeline.sequence;
                return false;
            }
        }
    }
}
