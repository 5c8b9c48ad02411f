package app.crashreport;

import android.util.Log;

/**
 * Small string and logging helpers shared by many classes: finishing a toString built in a
 * StringBuilder, and logging an exception that was thrown while reporting another one.
 */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    /** Logs the exception's message at error level under tag. */
    public static void logException(String tag, Exception e) {
        Log.e(tag, String.valueOf(e.getMessage()));
    }

    /** Logs the exception's message at error level under tag. */
    public static void logError(String tag, Exception e) {
        logException(tag, e);
    }

    /** Appends the flag and the closing character, then returns the whole text. */
    public static String appendFlagAndBuild(StringBuilder sb, boolean flag, char end) {
        sb.append(flag);
        sb.append(end);
        return sb.toString();
    }

    /** Appends value and then suffix, then returns the whole text. */
    public static String appendAndBuild(StringBuilder sb, String value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends value and then suffix, then returns the whole text. */
    public static String buildMessage(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** prefix + value + suffix, the value written with String.valueOf. */
    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
