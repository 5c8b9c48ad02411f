package l7;

/**
 * A byte string kept as the segments it was read from (okio's SegmentedByteString): g holds the
 * segments and h the directory of their cumulative ends.
 */
public final class x_2 {
    public final byte[][] g;
    public final int[] h;

    public x_2(byte[][] segments, int[] directory) {
        this.g = segments;
        this.h = directory;
    }
}
