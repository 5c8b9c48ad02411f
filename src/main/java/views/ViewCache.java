package views;

import java.util.WeakHashMap;

/** The view map that androidx.core's ViewCompat keeps privately (views to their animators). */
public final class ViewCache {
    public static final WeakHashMap cache = new WeakHashMap();

    private ViewCache() {
    }
}
