package androidx.recyclerview.widget;

import android.view.View;

/**
 * The layout side of a bounds check (RecyclerView's ViewBoundsCheck.Callback): the parent's
 * start and end, the children, and each child's start and end along the layout axis.
 */
public interface X_2 {
    /** The child at index. */
    View a(int index);

    /** The child's end edge, decoration and margin included. */
    int b(View child);

    /** The child's start edge, decoration and margin included. */
    int c(View child);

    /** The parent's end, less its end padding. */
    int d();

    /** The parent's start, after its start padding. */
    int e();
}
