package l7;

/**
 * One segment of a buffer's bytes (okio's Segment): a holds the data, which is readable from b up
 * to c; f is the next segment of the buffer's ring.
 */
public final class v_2 {
    public final byte[] a;
    public int b;
    public int c;
    public v_2 f;

    public v_2(byte[] data, int pos, int limit) {
        this.a = data;
        this.b = pos;
        this.c = limit;
        this.f = this;
    }
}
