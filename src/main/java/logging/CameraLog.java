package logging;

import app.logging.LogUtil;

/**
 * The camera's log: stands for CameraX's Logger.
 */
public final class CameraLog {
    private CameraLog() {
    }

    public static void debug(String tag, String message) {
        LogUtil.debug(tag, message);
    }
}
