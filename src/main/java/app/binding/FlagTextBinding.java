package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Three views, each assigned once in the constructor. There are no bound variables.
 */
public abstract class FlagTextBinding extends androidx.databinding.e_2 {

    public final ConstraintLayout root;

    public final ImageView icon;

    public final TextView label;

    public FlagTextBinding(View view, ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
        super(view, 0, null);
        this.root = constraintLayout;
        this.icon = imageView;
        this.label = textView;
    }
}
