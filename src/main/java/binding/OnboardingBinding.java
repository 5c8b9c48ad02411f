/*
 * Binds the onboarding layout's views for direct access, with no data binding variables or
 * observed fields.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The onboarding screen's views: the ad slot, the next button and the content root. */
public abstract class OnboardingBinding extends androidx.databinding.ViewDataBinding {
    public final FrameLayout adsPlaceHolder;
    public final TextView btnNext;
    public final ConstraintLayout rootLayout;

    public OnboardingBinding(View view, FrameLayout adsPlaceHolder, TextView btnNext, ConstraintLayout rootLayout) {
        // A null binding component and zero observed local fields are passed, which is why
        // onFieldChange has nothing to react to.
        super(null, view, 0);
        this.adsPlaceHolder = adsPlaceHolder;
        this.btnNext = btnNext;
        this.rootLayout = rootLayout;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false marks every variable as unknown, so setting one changes nothing.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
