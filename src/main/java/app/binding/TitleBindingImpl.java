/*
 * TitleBinding built from views passed in directly, with dirtyFlags starting at 0, so
 * hasPendingBindings() is false until a bit is set from outside. executeBindings() copies and
 * clears the flags, then clears the label text when bit 1 or 4 was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TitleBindingImpl extends TitleBinding {

    // View ids mapped to their index in the bound views array
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131362287, 2);
        viewIndexMap.put(2131362884, 3);
        viewIndexMap.put(2131362223, 4);
        viewIndexMap.put(2131362877, 5);
        viewIndexMap.put(2131362878, 6);
        viewIndexMap.put(2131362208, 7);
    }

    public long dirtyFlags;

    public TitleBindingImpl(View view, ConstraintLayout constraintLayout, TextView textView) {
        super(view, constraintLayout, textView);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Mask 5 covers bits 1 and 4. For example, flags 4 clears the label, while flags 2 alone
        // leaves it unchanged.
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
}
