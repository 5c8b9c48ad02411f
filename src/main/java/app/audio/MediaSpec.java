/*
 * An immutable pair of channel count and sample rate, kept exactly as given with no range checks.
 */
package app.audio;

/** The channel count and sample rate that an audio encoder profile asks for. */
public final class MediaSpec {
    public final int channelCount;
    public final int sampleRate;

    public MediaSpec(int channelCount, int sampleRate) {
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
    }
}
