package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.e_2;

/**
 * Base for bindings whose only kept field is one FrameLayout.
 */
public abstract class FrameLayoutBindingBase extends e_2 {
    public final FrameLayout frameLayout;

    public FrameLayoutBindingBase(View view, FrameLayout frameLayout) {
        super(view, 0, null);
        this.frameLayout = frameLayout;
    }
}
