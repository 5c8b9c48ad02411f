/*
 * Looks up once, at construction, the video capabilities a codec reports for one mime type;
 * getCapabilitiesForType throws if the codec does not support that type.
 */
package app.camera.encoder;

import android.media.MediaCodecInfo;

/**
 * What a video encoder supports for a mime type: stands for CameraX's VideoEncoderInfoImpl.
 */
public final class VideoCodecInfo {
    public final MediaCodecInfo codecInfo;
    public final MediaCodecInfo.VideoCapabilities capabilities;

    public VideoCodecInfo(MediaCodecInfo codecInfo, String mimeType) {
        this.codecInfo = codecInfo;
        this.capabilities = codecInfo.getCapabilitiesForType(mimeType).getVideoCapabilities();
    }
}
