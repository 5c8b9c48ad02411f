/*
 * Binds the home screen layout. The constructor collects its root and seventeen id-mapped views
 * with mapBindings and passes eight of them to HomeBinding. It then clears the root's binding tag
 * and ties the root to this binding with setRootTag before queuing one rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding whose root is a RelativeLayout. It has no bound variables, so executeBindings() only
 * clears flags.
 */
public final class HomeScreenBindingImpl extends HomeBinding {

    // View ids mapped to their index in the bound views array
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131362023, 1);
        viewIndexMap.put(2131362044, 2);
        viewIndexMap.put(2131362842, 3);
        viewIndexMap.put(2131362036, 4);
        viewIndexMap.put(2131362910, 5);
        viewIndexMap.put(2131362843, 6);
        viewIndexMap.put(2131362027, 7);
        viewIndexMap.put(2131362643, 8);
        viewIndexMap.put(2131362880, 9);
        viewIndexMap.put(2131362031, 10);
        viewIndexMap.put(2131362777, 11);
        viewIndexMap.put(2131362887, 12);
        viewIndexMap.put(2131362525, 13);
        viewIndexMap.put(2131362857, 14);
        viewIndexMap.put(2131362029, 15);
        viewIndexMap.put(2131362652, 16);
        viewIndexMap.put(2131361876, 17);
    }

    public long dirtyFlags;

    public HomeScreenBindingImpl(View view) {
        // Eighteen slots: index 0 is the root RelativeLayout and indices 1 to 17 follow
        // viewIndexMap. A view id missing from the layout leaves its slot null.
        this(view, mapBindings(null, view, 18, null, viewIndexMap));
    }

    private HomeScreenBindingImpl(View view, Object[] bindings) {
        // Each slot is cast to the type HomeBinding expects. If the view at that id has another
        // type, construction throws ClassCastException.
        super(view, (FrameLayout) bindings[17], (RelativeLayout) bindings[1], (RelativeLayout) bindings[7], (TextView) bindings[15], (RelativeLayout) bindings[10], (RelativeLayout) bindings[4], (RelativeLayout) bindings[13], (RecyclerView) bindings[16]);
        this.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 1 marks the initial bind as pending until executeBindings() runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // False only once executeBindings() has cleared every bit.
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }
}
