/*
 * Holds a cascading popup's state: the list of menus now showing, and a handler for submenu hover
 * posts.
 */
package menu;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * appcompat's CascadingMenuPopup, which appcompat keeps package-private: the menus showing,
 * outermost first, and the handler that posts submenu opening on hover.
 */
public final class CascadingPopup {
    /**
     * The handler is bound to the main looper, so posted work runs on the UI thread whichever
     * thread posts it.
     */
    public final Handler submenuHoverHandler = new Handler(Looper.getMainLooper());
    public final List<ShowingMenu> showingMenus = new ArrayList<>();
}
