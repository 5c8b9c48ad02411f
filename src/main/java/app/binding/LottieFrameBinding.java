/*
 * Abstract base for a frame that holds a container, a title and a Lottie animation view. The
 * constructor also stores each of the three under a second name, so adsPlaceHolder, adsText and
 * animationViewStart are the same objects as container, title and animation. setVariable() refuses
 * every id and invalidateAll() only requests a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieFrameBinding extends androidx.databinding.ViewDataBinding {

    /** The splash's names for the ad slot, the ads text and the start animation. */
    public final FrameLayout adsPlaceHolder;
    public final TextView adsText;
    public final LottieAnimationView animationViewStart;
    public final FrameLayout container;

    public final TextView title;

    public final LottieAnimationView animation;

    public LottieFrameBinding(View view, FrameLayout container, TextView title, LottieAnimationView animation) {
        super(null, view, 0);
        this.container = container;
        this.title = title;
        this.animation = animation;
        this.adsPlaceHolder = container;
        this.adsText = title;
        this.animationViewStart = animation;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
