package app.logging;

/**
 * Logging by tag for the camera and encoder code (stands for CameraX's Logger), and, as an
 * instance, the callback of a font load that hears its failure (logged).
 */
public class LogUtil {
    public static void debug(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    public static void warn(String tag, String message, Throwable error) {
        android.util.Log.w(tag, message, error);
    }

    public static void error(String tag, String message, Throwable error) {
        android.util.Log.e(tag, message, error);
    }

    public void onFailure(Throwable error) {
        android.util.Log.w("EmojiCompat", "font load failed", error);
    }
}
