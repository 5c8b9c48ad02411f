/*
 * Forwards every click to the listener's no-argument onClick, so the clicked view is not passed
 * on.
 */
package app.listener;

import android.view.View;

/** The click listener a binding attaches to its views; it hands each click on to the binding. */
public final class ItemClickHandler implements View.OnClickListener {
    public final ItemClickListener listener;

    public ItemClickHandler(ItemClickListener listener, int sourceId) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick();
    }
}
