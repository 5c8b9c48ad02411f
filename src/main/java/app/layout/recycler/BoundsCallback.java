package app.layout.recycler;

import android.view.View;

/**
 * The layout side of a bounds check (RecyclerView's ViewBoundsCheck.Callback, which RecyclerView
 * keeps package-private): the parent's start and end, the children, and each child's start and end
 * along the layout axis.
 */
public interface BoundsCallback {
    /** The child at index. */
    View getChildAt(int index);

    /** The child's end edge, decoration and margin included. */
    int getChildEnd(View child);

    /** The child's start edge, decoration and margin included. */
    int getChildStart(View child);

    /** The parent's end, less its end padding. */
    int getParentEnd();

    /** The parent's start, after its start padding. */
    int getParentStart();
}
