package androidx.recyclerview.widget;

/**
 * Flags that say how a child's edges must lie against the parent's (RecyclerView's
 * ViewBoundsCheck.BoundFlags). a: the flags; b, c: parent start and end; d, e: child start and end.
 * Each 4-bit group of a compares one pair (child start/parent start at bit 0, child start/parent
 * end at 4, child end/parent start at 8, child end/parent end at 12) and accepts greater (1),
 * equal (2) or less (4).
 */
public final class x0_2 {
    public int a;
    public int b;
    public int c;
    public int d;
    public int e;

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
    public boolean a() {
        if ((a & 0x7) != 0 && (a & compare(d, b)) == 0) {
            return false;
        }
        if ((a & 0x70) != 0 && (a & (compare(d, c) << 4)) == 0) {
            return false;
        }
        if ((a & 0x700) != 0 && (a & (compare(e, b) << 8)) == 0) {
            return false;
        }
        if ((a & 0x7000) != 0 && (a & (compare(e, c) << 12)) == 0) {
            return false;
        }
        return true;
    }
}
