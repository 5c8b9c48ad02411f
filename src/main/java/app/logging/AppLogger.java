package app.logging;


import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Logging by tag, and an unmodifiable list over an array. */
public final class AppLogger {
    private AppLogger() {
    }

    public static void debug(String tag, String message) {
        LogUtil.debug(tag, message);
    }

    public static void warn(String tag, String message, Throwable t) {
        LogUtil.warn(tag, message, t);
    }

    public static void error(String tag, String message) {
        LogUtil.error(tag, message, null);
    }

    /** A read-only list over a copy of the array. */
    public static List unmodifiableList(Object[] items) {
        return Collections.unmodifiableList(Arrays.asList(items.clone()));
    }
}
