/*
 * Reads and removes bytes from the front of a circular list of segments. getByte walks the ring
 * from head; readString copies through getByte and then drops the bytes with skip; skip drains the
 * front segment and unlinks it once it is empty.
 */
package bytes;

import java.nio.charset.Charset;

/**
 * A buffer of bytes kept in a ring of segments (okio's Buffer, whose segments okio keeps to
 * itself); head is the first segment, or null when the buffer is empty.
 */
public final class SegmentedBuffer {
    public Segment head;

    /** The byte at pos, counted from the first readable byte. */
    public byte getByte(long pos) {
        Segment segment = head;
        while (segment != null) {
            int count = segment.limit - segment.pos;
            if (pos < count) {
                return segment.data[segment.pos + (int) pos];
            }
            pos -= count;
            // The walk stops on getting back to head; with 3 then 5 readable bytes, pos 4 lands at
            // index pos+1 of the second segment.
            segment = segment.next == head ? null : segment.next;
        }
        throw new IndexOutOfBoundsException("pos past the buffered bytes");
    }

    /** Reads byteCount bytes as text in charset and removes them. */
    public String readString(long byteCount, Charset charset) {
        byte[] bytes = new byte[(int) byteCount];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = getByte(i);
        }
        // Removal waits until every byte has been copied, so a byteCount past the end throws from
        // getByte with nothing removed.
        skip(byteCount);
        return new String(bytes, charset);
    }

    /** Removes byteCount bytes from the front. */
    public void skip(long byteCount) {
        while (byteCount > 0) {
            Segment first = head;
            if (first == null) {
                // Bytes skipped before this throw stay removed.
                throw new IndexOutOfBoundsException("skip past the buffered bytes");
            }
            int count = (int) Math.min(byteCount, first.limit - first.pos);
            first.pos += count;
            byteCount -= count;
            if (first.pos == first.limit) {
                // A segment linked to itself was the only one, so the buffer becomes empty.
                if (first.next == first) {
                    head = null;
                } else {
                    // The ring has no back link, so the segment before first is found by walking
                    // round.
                    Segment last = first.next;
                    while (last.next != first) {
                        last = last.next;
                    }
                    last.next = first.next;
                    head = first.next;
                }
            }
        }
    }
}
