/*
 * Byte-level helpers over SegmentedBuffer, whose data lives in a circular list of segments
 * starting at head. readUtf8Line decodes one line that ends at a known terminator offset and
 * consumes it. select walks a flattened trie from SelectOptions against the buffered bytes to find
 * which option the data begins with, and it skips nothing. HEX_BYTES holds the lowercase hex
 * digits as bytes.
 */
package bytes;

import kotlin.jvm.internal.Intrinsics;

public abstract class BufferUtils {
    public static final byte[] HEX_BYTES;

    /**
     * byteCount is the offset of the line's terminating byte. The bytes before it are read and the
     * terminator is skipped. If the byte just before it is CR (13), that byte is left out of the
     * string and skipped too. With "ab", CR, LF and byteCount 3, "ab" is read and 2 bytes are
     * skipped. With "ab", LF and byteCount 2, "ab" is read and 1 byte is skipped.
     */
    public static final String readUtf8Line(SegmentedBuffer source, long byteCount) {
        Intrinsics.checkNotNullParameter(source, "<this>");

        // With byteCount 0 there is no byte before the terminator to inspect, so an empty string
        // is read and one byte is skipped.
        if (byteCount > 0) {
            long positionOfLastCR = byteCount - 1;

            if (source.getByte(positionOfLastCR) == (byte) 13) {
                String line = source.readString(positionOfLastCR, kotlin.text.Charsets.UTF_8);
                source.skip(2L);
                return line;
            }
        }

        String line = source.readString(byteCount, kotlin.text.Charsets.UTF_8);
        source.skip(1L);
        return line;
    }

    /**
     * Returns the matched option index, or the longest matched prefix's index, or -1. When selectTruncated is
     * set and the data runs out before a decision, it returns -2.
     */
    public static final int select(SegmentedBuffer source, SelectOptions options, boolean selectTruncated) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(options, "options");

        Segment refSegment = source.head;

        if (refSegment == null) {
            // An empty buffer matches no option; it counts as truncated only when selectTruncated
            // asks for that.
            return !selectTruncated ? -1 : -2;
        }
        int pos = refSegment.pos;
        int limit = refSegment.limit;
        byte[] data = refSegment.data;
        Segment segment = refSegment;
        // Holds the last option that ended at a node already passed; it is the result once the
        // data stops matching.
        int prefixIndex = -1;
        int triePos = 0;
        scan:
        while (true) {
            // Each trie node starts with two ints: a negated scan length or a non-negative select
            // count, then the index of an option ending at this node, or -1.
            int nextTriePos = triePos + 1;
            int[] trie = options.trie;
            int scanOrSelect = trie[triePos];
            triePos += 2;
            int possiblePrefixIndex = trie[nextTriePos];
            if (possiblePrefixIndex != -1) {
                prefixIndex = possiblePrefixIndex;
            }
            // segment becomes null once reading wrapped back to head, meaning every buffered byte
            // was used. This node's option is recorded before the exit, so a full match at the
            // very end is kept for the truncation check.
            if (segment == null) {
                break;
            }
            int nextStep;
            int nextBytePos;
            if (scanOrSelect < 0) {
                // Scan: a run of bytes that must all match.
                int scanLimit = scanOrSelect * -1 + triePos;
                while (true) {
                    nextBytePos = pos + 1;
                    int currentByte = data[pos] & 0xff;
                    int scanPos = triePos + 1;
                    if (currentByte != trie[triePos]) {
                        return prefixIndex;
                    }
                    boolean scanComplete = scanPos == scanLimit;
                    // At a segment's limit reading moves to the next segment. Arriving back at
                    // head means the data ended, which ends the search as truncated unless this
                    // scan just finished.
                    if (nextBytePos == limit) {
                        Intrinsics.checkNotNull(segment);
                        segment = segment.next;
                        Intrinsics.checkNotNull(segment);
                        nextBytePos = segment.pos;
                        limit = segment.limit;
                        data = segment.data;
                        if (segment == refSegment) {
                            if (!scanComplete) {
                                break scan;
                            }
                            segment = null;
                        }
                    }
                    if (scanComplete) {
                        nextStep = trie[scanPos];
                        break;
                    }
                    pos = nextBytePos;
                    triePos = scanPos;
                }
            } else {
                // Select: one byte chosen among several options.
                nextBytePos = pos + 1;
                int currentByte = data[pos] & 0xff;
                // A select node of n lists n candidate bytes followed by their n next steps in the
                // same order, so a match at triePos takes its step at triePos + n.
                int selectLimit = triePos + scanOrSelect;
                while (true) {
                    if (triePos == selectLimit) {
                        return prefixIndex;
                    }
                    if (currentByte == trie[triePos]) {
                        nextStep = trie[triePos + scanOrSelect];
                        if (nextBytePos == limit) {
                            segment = segment.next;
                            Intrinsics.checkNotNull(segment);
                            nextBytePos = segment.pos;
                            limit = segment.limit;
                            data = segment.data;
                            if (segment == refSegment) {
                                segment = null;
                            }
                        }
                        break;
                    }
                    triePos++;
                }
            }
            // A non-negative step is a matched option index; a negative step is the negated trie
            // position of the next node.
            if (nextStep >= 0) {
                return nextStep;
            }
            triePos = -nextStep;
            pos = nextBytePos;
        }
        // Reached only when the data ended partway through a scan.
        if (selectTruncated) {
            return -2;
        }
        return prefixIndex;
    }

    static {
        byte[] bytes = "0123456789abcdef".getBytes(kotlin.text.Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        HEX_BYTES = bytes;
    }
}
