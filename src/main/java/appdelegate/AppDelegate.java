/*
 * Tells the activity window's callback that a menu's panel has closed, passing the panel number
 * and the menu itself.
 */
package appdelegate;

import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * An activity's compat delegate as its menu callback sees it: stands for appcompat's
 * AppCompatDelegateImpl, which appcompat keeps package-private; window is the activity's window.
 */
public class AppDelegate {
    public final Window window;

    public AppDelegate(Window window) {
        this.window = window;
    }

    public void handleMenuClosed(MenuBuilder menu) {
        Window.Callback callback = window.getCallback();
        // With no callback set on the window, the close is not reported at all.
        if (callback != null) {
            callback.onPanelClosed(108, menu);
        }
    }
}
