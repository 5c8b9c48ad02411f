/*
 * Binds a checkable row onto the TitleBinding layout. The constructor looks up the views with
 * mapBindings, builds one ItemClickHandler, sets dirtyFlags to 4 and calls requestRebind(). The
 * next executeBindings() copies the flags and zeroes them under the lock, then applies each bit
 * group it found. hasPendingBindings() stays true until that copy resets the flags to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import app.listener.ItemClickHandler;
import app.listener.ItemClickListener;

public final class CheckableItemBindingImpl extends TitleBinding implements ItemClickListener {
    public CheckableItemBindingImpl(View view) {
        // mapBindings fills four slots: the root at 0, the label at 1, and the two id-mapped views
        // from viewIndexMap at 2 and 3.
        this(view, mapBindings(null, view, 4, null, viewIndexMap));
    }

    private CheckableItemBindingImpl(View view, Object[] bindings) {
        super(view, (ConstraintLayout) bindings[0], (MaterialTextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.root.setTag(null);
        this.label.setTag(null);
        setRootTag(view);
        this.itemClickListener = new ItemClickHandler(this, 0);
        synchronized (this) {
            // With 4 set, the first executeBindings() attaches the root's click listener (4 & 4)
            // and also clears the label text, because 4 & 5 is nonzero.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void onClick() {
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((flags & 4) != 0) {
            this.root.setOnClickListener(this.itemClickListener);
        }
        if ((flags & 5) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
        viewIndexMap.put(2131362058, 2);
        viewIndexMap.put(2131362024, 3);
    }

    public final ItemClickHandler itemClickListener;
    public long dirtyFlags;
}
