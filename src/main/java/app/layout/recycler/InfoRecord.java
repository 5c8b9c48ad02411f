/*
 * Keeps a holder's pre- and post-layout info, with flags saying which of the two is present;
 * records are taken from and returned to one shared static pool.
 */
package app.layout.recycler;

import androidx.core.util.Pools;
import androidx.recyclerview.widget.RecyclerView;

/**
 * What RecyclerView keeps about one view holder across a layout pass (its ViewInfoStore's
 * InfoRecord, which RecyclerView keeps package-private), pooled. flags: 4 pre-layout info set,
 * 8 post-layout info set.
 */
public final class InfoRecord {
    public static final Pool pool = new Pool();

    public int flags;
    public RecyclerView.ItemAnimator.ItemHolderInfo preInfo;
    public RecyclerView.ItemAnimator.ItemHolderInfo postInfo;

    /** A record from the pool, or a new one. */
    public static InfoRecord obtain() {
        // acquire gives null when the pool is empty, and a reused record keeps whatever fields it
        // had, so records must be cleared before they are released.
        final InfoRecord record = pool.records.acquire();
        return record == null ? new InfoRecord() : record;
    }

    /** The pool of cleared records. */
    public static final class Pool {
        /**
         * SimplePool keeps at most 20 records and is not synchronized, so use it from one thread.
         * release returns false when the pool is full, and the record is then left for garbage
         * collection; it throws if the same record is already pooled.
         */
        final Pools.SimplePool<InfoRecord> records = new Pools.SimplePool<>(20);

        /** Returns a cleared record to the pool. */
        public boolean release(InfoRecord record) {
            return records.release(record);
        }
    }
}
