/*
 * Concrete LottieOverlayBinding with the same id-to-index entries as LottieFrameBindingImpl. The
 * constructor passes slots 4, 3 and 2 as container, title and animation, clears the root tag and
 * queues one rebind. executeBindings() touches no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieOverlayBindingImpl extends LottieOverlayBinding {
    public LottieOverlayBindingImpl(View view) {
        // Five slots: the root ConstraintLayout at 0 and the four viewIndexMap ids at 1 to 4. A
        // missing id leaves its slot null, and the base receives null for it.
        this(view, mapBindings(null, view, 5, null, viewIndexMap));
    }

    private LottieOverlayBindingImpl(View view, Object[] bindings) {
        super(view, (FrameLayout) bindings[4], (TextView) bindings[3], (LottieAnimationView) bindings[2]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Only bit 1 is ever set here, and executeBindings() clears it.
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
        viewIndexMap.put(2131362222, 1);
        viewIndexMap.put(2131361953, 2);
        viewIndexMap.put(2131361901, 3);
        viewIndexMap.put(2131361900, 4);
    }

    public long dirtyFlags;
}
