/*
 * Keeps a byte string as its separate byte arrays; directory marks where each array ends within
 * the whole.
 */
package bytes;

/**
 * A byte string kept as the segments it was read from (okio's SegmentedByteString, whose fields
 * okio keeps to itself): segments holds the segments and directory their cumulative ends.
 */
public final class SegmentedByteString {
    public final byte[][] segments;
    public final int[] directory;

    /**
     * Both arrays are stored as given, without copying.
     */
    public SegmentedByteString(byte[][] segments, int[] directory) {
        this.segments = segments;
        this.directory = directory;
    }
}
