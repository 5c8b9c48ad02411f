/*
 * Abstract base for an overlay with a container, a title and a Lottie animation view. adsText and
 * animationViewStart hold the same title and animation objects, so either name reaches the same
 * view. There are no bindable variables: setVariable() refuses every id and onFieldChange()
 * reports no change.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieOverlayBinding extends androidx.databinding.ViewDataBinding {
    public LottieOverlayBinding(View view, FrameLayout container, TextView title, LottieAnimationView animation) {
        super(null, view, 0);
        this.container = container;
        this.title = title;
        this.animation = animation;
        this.adsText = title;
        this.animationViewStart = animation;
    }

    /** The splash's names for the ads text and the start animation. */
    public final TextView adsText;
    public final LottieAnimationView animationViewStart;
    public final FrameLayout container;
    public final LottieAnimationView animation;
    public final TextView title;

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
