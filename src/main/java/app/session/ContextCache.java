/*
 * Pairs an Android Context with a string key, next to one static HashMap that every instance
 * shares.
 */
package app.session;

import android.content.Context;

import java.util.HashMap;

public final class ContextCache {
    public static final HashMap cache = new HashMap();
    public final Context context;
    public final String key;

    public ContextCache(Context context, String key) {
        this.context = context;
        this.key = key;
    }
}
