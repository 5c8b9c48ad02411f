/*
 * Turns four PCM audio settings into a MediaFormat, after checking that all of them are set.
 */
package app.audio;

import android.media.MediaFormat;

/** Collects an audio format's values; -1 means not set, and build() refuses a value left unset. */
public final class AudioFormatBuilder {
    public int encoding = -1;
    public int sampleRate = -1;
    public int channelCount = -1;
    public int bitRate = -1;

    public MediaFormat build() {
        // The names of unset values are collected, each with a leading space; with sampleRate and
        // bitRate unset, the message is "Missing required properties: sampleRate bitRate".
        String missing = "";
        if (encoding == -1) {
            missing += " encoding";
        }
        if (sampleRate == -1) {
            missing += " sampleRate";
        }
        if (channelCount == -1) {
            missing += " channelCount";
        }
        if (bitRate == -1) {
            missing += " bitRate";
        }
        // Only -1 counts as unset; 0 or any other negative value goes into the format as it is.
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        final MediaFormat format = new MediaFormat();
        format.setInteger(MediaFormat.KEY_PCM_ENCODING, encoding);
        format.setInteger(MediaFormat.KEY_SAMPLE_RATE, sampleRate);
        format.setInteger(MediaFormat.KEY_CHANNEL_COUNT, channelCount);
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
        return format;
    }
}
