/*
 * Exposes ViewDataBinding's protected static mapBindings as a public static call. The class is
 * abstract with a private constructor, so map is its only use. count is the total number of slots
 * including root slot 0, for example 6 for a root plus five ids.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * ViewDataBinding.mapBindings for the app's data binder mapper, which builds some bindings itself
 * and is no ViewDataBinding, so cannot call that protected method: the layout's bound views in
 * their slots, with no binding component and no included layouts.
 */
public abstract class ViewSlots extends ViewDataBinding {
    private ViewSlots() {
        super(null, null, 0);
    }

    public static Object[] map(View root, int count, SparseIntArray viewsWithIds) {
        return mapBindings(null, root, count, null, viewsWithIds);
    }
}
