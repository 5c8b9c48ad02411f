package app.future;

import android.view.Window;

import androidx.appcompat.widget.DecorToolbar;

/** appcompat's ToolbarActionBar: the toolbar it decorates and the window callback it reports to. */
public final class F_2 {
    public final DecorToolbar p;
    public final Window.Callback q;

    public F_2(DecorToolbar p, Window.Callback q) {
        this.p = p;
        this.q = q;
    }
}
