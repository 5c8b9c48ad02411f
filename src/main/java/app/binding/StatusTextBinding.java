package app.binding;

import android.view.View;
import android.widget.TextView;

public abstract class StatusTextBinding extends androidx.databinding.e_2 {

    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;

    /**
     * Three TextViews of one type. Callers must keep primary, secondary, tertiary order, as a swap
     * compiles.
     */
    public StatusTextBinding(View view, TextView primaryText, TextView secondaryText, TextView tertiaryText) {
        super(view, 0, null);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }
}
