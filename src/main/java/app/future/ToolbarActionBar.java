/*
 * Pairs the DecorToolbar with the Window.Callback it reports to; both are fixed at construction,
 * and the class adds no logic.
 */
package app.future;

import android.view.Window;

import androidx.appcompat.widget.DecorToolbar;

/** appcompat's ToolbarActionBar: the toolbar it decorates and the window callback it reports to. */
public final class ToolbarActionBar {
    public final DecorToolbar decorToolbar;
    public final Window.Callback windowCallback;

    public ToolbarActionBar(DecorToolbar decorToolbar, Window.Callback windowCallback) {
        this.decorToolbar = decorToolbar;
        this.windowCallback = windowCallback;
    }
}
