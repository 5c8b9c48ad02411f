/*
 * Sets a view's click listener to invoke a function, replacing any listener set before; bind is
 * only an alias of bindClick.
 */
package extensions;

import android.view.View;

import kotlin.jvm.functions.Function0;

/** Runs a function when a view is clicked. */
public final class ViewClickBinder {
    private ViewClickBinder() {
    }

    public static void bindClick(View view, Function0<?> action) {
        view.setOnClickListener(v -> action.invoke());
    }

    public static void bind(View view, Function0<?> action) {
        bindClick(view, action);
    }
}
