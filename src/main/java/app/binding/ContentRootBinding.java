/*
 * Holds a ConstraintLayout root and a LinearLayout as final fields, both set once by the
 * constructor, with no binding logic of its own.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContentRootBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout contentLayout;

    public ContentRootBinding(ConstraintLayout rootView, LinearLayout contentLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
    }
}
