/*
 * Adds a view-id slot table and bind-state tracking to the onboarding binding, whose views the
 * superclass holds. Mapping with viewsWithIds gives six slots: the root at 0 and the five ids at 1
 * to 5. A bind here only clears dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorbetix.locationonphoto.geotag.mapcamera.R;

/**
 * The onboarding screen: its text, the next button and the ad slot. The app mapper collects the
 * views and builds it.
 */
public final class FragOnboardingBinding extends binding.OnboardingBinding {
    // View ids mapped to their index in the bound views array; the root is slot 0.
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.onboardingContent, 1);
        viewsWithIds.put(R.id.tvTitle, 2);
        viewsWithIds.put(R.id.tvDesc, 3);
        viewsWithIds.put(R.id.btnNext, 4);
        viewsWithIds.put(R.id.adsPlaceHolder, 5);
    }

    /**
     * Starts at 0, so hasPendingBindings is false until something sets a flag.
     */
    public long dirtyFlags;

    public FragOnboardingBinding(View view, FrameLayout adsPlaceHolder, TextView btnNext, ConstraintLayout rootLayout) {
        super(view, adsPlaceHolder, btnNext, rootLayout);
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate, so clearing the flags under the lock is the whole
        // bind.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
