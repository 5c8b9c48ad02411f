/*
 * Parallel key and value arrays whose first count slots are live; deletion is lazy, and size()
 * compacts first whenever garbage is set.
 */
package app.util.collect;

/**
 * Entries in index order. A removed entry is first marked DELETED and garbage set; size()
 * compacts the marked entries away.
 */
public final class SparseArrayCompat {
    public static final Object DELETED = new Object();

    public Object[] keys = new Object[0];
    public Object[] values = new Object[0];
    public int count;
    public boolean garbage;

    public int size() {
        if (garbage) {
            gc();
        }
        return count;
    }

    private void gc() {
        int kept = 0;
        for (int i = 0; i < count; i++) {
            // Kept entries keep their order: values [a, DELETED, b] with count 3 become [a, b]
            // with count 2.
            if (values[i] != DELETED) {
                keys[kept] = keys[i];
                values[kept] = values[i];
                kept++;
            }
        }
        // Clearing the tail drops references to removed keys and values.
        for (int i = kept; i < count; i++) {
            keys[i] = null;
            values[i] = null;
        }
        count = kept;
        garbage = false;
    }
}
