/*
 * Wraps one codec input buffer, fetched at construction, so that exactly one of submit or cancel
 * hands that index back to the codec; an atomic flag picks the winner, even across threads.
 */
package app.capture;

import android.media.MediaCodec;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One input buffer of a codec. It is either submitted, with the bytes from its position to its
 * limit and timestampMicros, or cancelled, and cancelled is set by whichever comes first.
 */
public final class InputBuffer {
    public final MediaCodec codec;
    public final int index;
    public final ByteBuffer buffer;
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    public long timestampMicros;

    public InputBuffer(MediaCodec codec, int index) {
        this.codec = codec;
        this.index = index;
        this.buffer = codec.getInputBuffer(index);
    }

    /** Queues the buffer's data; false when it was already submitted or cancelled. */
    public boolean submit() {
        // getAndSet checks and claims in one step, so two racing calls can never both queue the
        // same index.
        if (cancelled.getAndSet(true)) {
            return false;
        }
        // Offset and size come from the buffer's current position and limit; position 0 and limit
        // 4096 queue 4096 bytes, so the writer must leave both set.
        codec.queueInputBuffer(index, buffer.position(), buffer.limit() - buffer.position(), timestampMicros, 0);
        return true;
    }

    /** Gives the buffer back empty; false when it was already submitted or cancelled. */
    public boolean cancel() {
        if (cancelled.getAndSet(true)) {
            return false;
        }
        // Queuing zero bytes with timestamp 0 returns the index to the codec carrying no data.
        codec.queueInputBuffer(index, 0, 0, 0L, 0);
        return true;
    }
}
