package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e_2;

/**
 * Base for bindings whose only kept field is one TextView.
 */
public abstract class TextBindingBase extends e_2 {
    public final TextView textView;

    public TextBindingBase(View view, TextView textView) {
        super(view, 0, null);
        this.textView = textView;
    }
}
