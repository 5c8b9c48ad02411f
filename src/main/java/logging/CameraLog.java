package logging;

import android.util.Log;

/**
 * The camera's log: stands for CameraX's Logger.
 */
public final class CameraLog {
    private CameraLog() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
