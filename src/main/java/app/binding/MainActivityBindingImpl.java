/*
 * Concrete MainActivityBinding built from the inflated activity layout. mapBindings places the
 * root and four id-mapped views, and the constructor casts each one to its expected type. It then
 * clears the root's binding tag and queues a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

public final class MainActivityBindingImpl extends MainActivityBinding {
    public MainActivityBindingImpl(View view) {
        // Five slots following viewIndexMap: the root at 0, the toolbar at 1, the content layout
        // at 2, the divider at 3 and the fragment container at 4.
        this(view, mapBindings(null, view, 5, null, viewIndexMap));
    }

    private MainActivityBindingImpl(View view, Object[] bindings) {
        super(view, (LinearLayout) bindings[2], (ConstraintLayout) bindings[0], (FragmentContainerView) bindings[4], (View) bindings[3], (Toolbar) bindings[1]);
        this.dirtyFlags = -1L;
        this.root.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 1 marks the first bind as pending. With no variables, executeBindings() only
            // clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings() resets the flags.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // View ids mapped to their index in the bound views array
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131362809, 1);
        viewIndexMap.put(2131362025, 2);
        viewIndexMap.put(2131362808, 3);
        viewIndexMap.put(2131362572, 4);
    }

    public long dirtyFlags;
}
