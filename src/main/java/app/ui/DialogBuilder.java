/*
 * Collects dialog settings in AlertParams and turns them into an AlertDialog on create.
 */
package app.ui;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.future.AlertParams;

/** Builds an alert dialog from its {@link AlertParams}. */
public class DialogBuilder {
    public final Context context;
    /**
     * Typed as Object, but both constructors store an AlertParams, so the cast in create holds.
     */
    public final Object params;

    public DialogBuilder(Context context) {
        this(context, new AlertParams());
    }

    protected DialogBuilder(Context context, AlertParams params) {
        this.context = context;
        this.params = params;
    }

    public final AlertDialog create() {
        AlertParams p = (AlertParams) params;
        // apply() runs before the fields are read, so whatever it sets reaches the dialog.
        p.apply();
        // Each create builds a new dialog from the current params.
        return new AlertDialog.Builder(context)
                .setTitle(p.title)
                .setMessage(p.message)
                .setPositiveButton(p.positiveButtonText, p.positiveButtonListener)
                .setNegativeButton(p.negativeButtonText, p.negativeButtonListener)
                .create();
    }
}
