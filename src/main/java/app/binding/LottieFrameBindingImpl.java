/*
 * Concrete LottieFrameBinding built from an inflated layout. mapBindings finds the root and four
 * id-mapped views, three of which go to the base class, and the root's binding tag is cleared.
 * With no variables, executeBindings() only resets dirtyFlags, so hasPendingBindings() is true
 * from construction until that first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieFrameBindingImpl extends LottieFrameBinding {

    // View ids mapped to their index in the bound views array
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(2131362222, 1);
        viewIndexMap.put(2131361953, 2);
        viewIndexMap.put(2131361901, 3);
        viewIndexMap.put(2131361900, 4);
    }

    public long dirtyFlags;

    public LottieFrameBindingImpl(View view) {
        // Five slots: the root at 0 and the ids at 1 to 4. The base takes slot 4 as the container,
        // 3 as the title and 2 as the animation.
        this(view, mapBindings(null, view, 5, null, viewIndexMap));
    }

    private LottieFrameBindingImpl(View view, Object[] bindings) {
        super(view, (FrameLayout) bindings[4], (TextView) bindings[3], (LottieAnimationView) bindings[2]);
        // All bits stay set while the views are wired up. The value is narrowed to 1 just before
        // requestRebind().
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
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
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }
}
