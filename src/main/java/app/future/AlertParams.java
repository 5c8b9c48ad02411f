/*
 * Mutable bag of dialog texts and click listeners that callers fill before building an alert.
 */
package app.future;

import android.content.DialogInterface;

/** What an alert dialog shows: title, message and its two buttons. */
public class AlertParams {
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;

    /** Called before the dialog is built. */
    public void apply() {
    }
}
