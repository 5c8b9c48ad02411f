/*
 * Holds the lowercase hex digit table and two small lookups: finding which segment of a
 * SegmentedByteString covers a position, and converting a hex character to its value.
 */
package bytes;

import kotlin.jvm.internal.Intrinsics;

public abstract class HexUtils {
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Looks up pos + 1 in the directory and returns the index of the match or the insertion point.
     * With directory {3, 7} and pos 4 the search ends at low 1, so the result is 1.
     */
    public static final int binarySearchSegment(SegmentedByteString byteString, int pos) {
        Intrinsics.checkNotNullParameter(byteString, "<this>");
        int target = pos + 1;
        int length = byteString.segments.length;
        int[] directory = byteString.directory;
        Intrinsics.checkNotNullParameter(directory, "<this>");

        int low = 0;
        // Only the first segments.length directory entries are searched, whatever the array's full
        // length.
        int high = length - 1;
        int index = -1;
        boolean found = false;

        while (low <= high) {
            int mid = (low + high) >>> 1;
            int midValue = directory[mid];

            if (midValue < target) {
                low = mid + 1;
            } else if (midValue > target) {
                high = mid - 1;
            } else {
                index = mid;
                found = true;
                break;
            }
        }

        if (!found) {
            index = -low - 1;
        }

        // A miss sets index to -low - 1, and ~ turns it back into low, so hits and misses both
        // give a non-negative segment index.
        return index >= 0 ? index : ~index;
    }

    public static final int hexDigitValue(char c) {
        int i = 0;

        if ('0' <= c && c <= '9') {
            i = c - '0';
        } else if ('a' <= c && c <= 'f') {
            // 'W' is 87, so 'a' (97) gives 10 and 'f' gives 15. Below, '7' is 55, so 'A' (65) also
            // gives 10.
            i = c - 'W';
        } else if ('A' <= c && c <= 'F') {
            i = c - '7';
        } else {
            throw new IllegalArgumentException(Intrinsics.stringPlus("Unexpected hex digit: ", Character.valueOf(c)));
        }

        return i;
    }
}
