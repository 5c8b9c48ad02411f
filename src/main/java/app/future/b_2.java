package app.future;

import android.content.DialogInterface;

/** {@link AlertParams} under its short field names: d title, f message, g/h positive, i/j negative. */
public final class b_2 extends AlertParams {
    public CharSequence d;
    public CharSequence f;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public CharSequence i;
    public DialogInterface.OnClickListener j;

    @Override
    public final void apply() {
        if (d != null) title = d;
        if (f != null) message = f;
        if (g != null) positiveButtonText = g;
        if (h != null) positiveButtonListener = h;
        if (i != null) negativeButtonText = i;
        if (j != null) negativeButtonListener = j;
    }
}
