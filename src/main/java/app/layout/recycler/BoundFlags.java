/*
 * Checks a child's edges against the parent's: set the four edges and the flag mask, then call
 * boundsMatch.
 */
package app.layout.recycler;

/**
 * Flags that say how a child's edges must lie against the parent's (RecyclerView's
 * ViewBoundsCheck.BoundFlags, which RecyclerView keeps package-private). Each 4-bit group of flags
 * compares one pair (child start/parent start at bit 0, child start/parent end at 4, child
 * end/parent start at 8, child end/parent end at 12) and accepts greater (1), equal (2) or less
 * (4).
 */
public final class BoundFlags {
    public int flags;
    public int parentStart;
    public int parentEnd;
    public int childStart;
    public int childEnd;

    /**
     * Returns a single bit, so the result can be shifted into any group and tested with one AND.
     */
    private static int compare(int x, int y) {
        if (x > y) {
            return 1;
        }
        if (x == y) {
            return 2;
        }
        return 4;
    }

    /** True when every group that has bits set accepts how its pair compares. */
    public boolean boundsMatch() {
        // Example: flags 0x3 accepts a child start at or after the parent start. With both at 10,
        // compare gives 2 and 0x3 & 2 passes; with a child start of 5, compare gives 4 and 0x3 & 4
        // is 0, so the check fails.
        if ((flags & 0x7) != 0 && (flags & compare(childStart, parentStart)) == 0) {
            return false;
        }
        // Shifting the compare bit by 4, 8 or 12 lines it up with that pair's group. A group with
        // no bits set is skipped, so flags 0 matches any layout.
        if ((flags & 0x70) != 0 && (flags & (compare(childStart, parentEnd) << 4)) == 0) {
            return false;
        }
        if ((flags & 0x700) != 0 && (flags & (compare(childEnd, parentStart) << 8)) == 0) {
            return false;
        }
        if ((flags & 0x7000) != 0 && (flags & (compare(childEnd, parentEnd) << 12)) == 0) {
            return false;
        }
        return true;
    }
}
