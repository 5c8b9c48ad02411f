package app.logging;

import android.util.Log;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Logging by tag, and an unmodifiable list over an array. */
public final class AppLogger {
    private AppLogger() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message, Throwable t) {
        Log.w(tag, message, t);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    /** A read-only list over a copy of the array. */
    public static List unmodifiableList(Object[] items) {
        return Collections.unmodifiableList(Arrays.asList(items.clone()));
    }
}
