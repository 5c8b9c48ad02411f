/*
 * Immutable description of requested audio settings, plus a static helper that turns a target
 * sample rate into one the accepted range allows.
 */
package app.crashreport;

import android.util.Range;

/**
 * What an audio recording asks for: the encoding, the bit rate, the channel count (-1 keeps the
 * encoder profile's) and the range of sample rates it accepts.
 */
public final class AudioProfile {
    public final int encoding;
    public final int bitRate;
    public final int channelCount;
    public final Range<Integer> sampleRate;

    public AudioProfile(int encoding, int bitRate, int channelCount, Range<Integer> sampleRate) {
        this.encoding = encoding;
        this.bitRate = bitRate;
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
    }

    /** The sample rate to record at: the target when the range holds it, else the nearest end. */
    public static int resolveSampleRate(Range<Integer> range, int target) {
        // Range.clamp returns the target unchanged when it lies inside the range. With range
        // 8000–48000, target 44100 stays 44100, while 96000 becomes 48000 and 4000 becomes 8000.
        return range.clamp(target);
    }
}
