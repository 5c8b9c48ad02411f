package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The onboarding screen's views: the ad slot, the next button and the content root. */
public abstract class OnboardingBinding extends androidx.databinding.e_2 {
    public final FrameLayout adsPlaceHolder;
    public final TextView btnNext;
    public final ConstraintLayout rootLayout;

    public OnboardingBinding(View view, FrameLayout adsPlaceHolder, TextView btnNext, ConstraintLayout rootLayout) {
        super(view, 0, null);
        this.adsPlaceHolder = adsPlaceHolder;
        this.btnNext = btnNext;
        this.rootLayout = rootLayout;
    }
}
