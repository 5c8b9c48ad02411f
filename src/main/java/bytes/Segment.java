/*
 * Holds one run of a buffer's bytes and the link to the following run in a circular list.
 */
package bytes;

/**
 * One segment of a buffer's bytes (okio's Segment, whose fields okio keeps to itself): data holds
 * the bytes, which are readable from pos up to limit; next is the next segment of the buffer's ring.
 */
public final class Segment {
    public final byte[] data;
    public int pos;
    public int limit;
    public Segment next;

    public Segment(byte[] data, int pos, int limit) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        // A new segment points at itself, forming a ring of one.
        this.next = this;
    }
}
