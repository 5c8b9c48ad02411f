package logging;

import android.util.Log;

/**
 * The camera's log: stands for CameraX's Logger.
 */
public final class CameraLogger {
    private CameraLogger() {
    }

    public static void warn(String tag, String message, Throwable t) {
        Log.w(tag, message, t);
    }
}
