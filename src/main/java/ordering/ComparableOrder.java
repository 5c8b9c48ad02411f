/*
 * Comparator over Comparable values in natural or reversed order; the two shared instances are
 * each other's reversal.
 */
package ordering;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class ComparableOrder implements Comparator {
    public static final ComparableOrder ASCENDING = new ComparableOrder(0);
    public static final ComparableOrder DESCENDING = new ComparableOrder(1);
    /**
     * 0 compares a to b; any other value swaps the operands, giving descending order.
     */
    public final int kind;

    public ComparableOrder(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 0:
                // Null operands are rejected before comparing, so neither order accepts nulls.
                Intrinsics.checkNotNullParameter((Comparable) a, "a");
                Intrinsics.checkNotNullParameter((Comparable) b, "b");
                return ((Comparable) a).compareTo((Comparable) b);
            default:
                Intrinsics.checkNotNullParameter((Comparable) a, "a");
                Intrinsics.checkNotNullParameter((Comparable) b, "b");
                return ((Comparable) b).compareTo((Comparable) a);
        }
    }

    @Override
    public final Comparator reversed() {
        // Returns the shared opposite instance instead of wrapping this one.
        switch (this.kind) {
            case 0:
                return DESCENDING;
            default:
                return ASCENDING;
        }
    }
}
