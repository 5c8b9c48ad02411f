package l;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * appcompat's CascadingMenuPopup: the menus showing, outermost first, and the handler that posts
 * submenu opening on hover.
 */
public final class g_2 {
    public final Handler i = new Handler(Looper.getMainLooper());
    public final List<f_2> k = new ArrayList<>();
}
