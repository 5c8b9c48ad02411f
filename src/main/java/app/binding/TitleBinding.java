package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Root plus one label. Subclasses may pass a TextView subtype for the label.
 */
public abstract class TitleBinding extends androidx.databinding.e_2 {
    public TitleBinding(View view, ConstraintLayout constraintLayout, TextView textView) {
        super(view, 0, null);
        this.root = constraintLayout;
        this.label = textView;
    }

    public final TextView label;
    public final ConstraintLayout root;
}
