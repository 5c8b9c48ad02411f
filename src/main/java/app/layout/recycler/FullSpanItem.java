/*
 * Holds only the adapter position, in a public field that the caller sets.
 */
package app.layout.recycler;

/**
 * An item of a staggered grid that spans every column (StaggeredGridLayoutManager's
 * LazySpanLookup.FullSpanItem, which RecyclerView keeps package-private): its adapter position.
 */
public final class FullSpanItem {
    public int position;
}
