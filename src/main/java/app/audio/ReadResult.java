/*
 * The immutable result of one read; both values are stored exactly as passed, with no check on
 * their sign.
 */
package app.audio;

/** One read from an audio stream: the bytes read and the time of the first, in nanoseconds. */
public final class ReadResult {
    public final int bytesRead;
    public final long timestampNanos;

    public ReadResult(int bytesRead, long timestampNanos) {
        this.bytesRead = bytesRead;
        this.timestampNanos = timestampNanos;
    }
}
