package androidx.recyclerview.widget;

import androidx.core.util.Pools;

/**
 * What RecyclerView keeps about one view holder across a layout pass (its view-info record),
 * pooled. a: flags (4 pre-layout info set, 8 post-layout info set); b: pre-layout info;
 * c: post-layout info.
 */
public final class y0_2 {
    public static final Pool d = new Pool();

    public int a;
    public RecyclerView.ItemAnimator.ItemHolderInfo b;
    public RecyclerView.ItemAnimator.ItemHolderInfo c;

    /** A record from the pool, or a new one. */
    public static y0_2 a() {
        final y0_2 record = d.pool.acquire();
        return record == null ? new y0_2() : record;
    }

    /** The pool of cleared records. */
    public static final class Pool {
        final Pools.SimplePool<y0_2> pool = new Pools.SimplePool<>(20);

        /** Returns a cleared record to the pool. */
        public boolean a(y0_2 record) {
            return pool.release(record);
        }
    }
}
