package logging;

import app.logging.LogUtil;

/**
 * The camera's log: stands for CameraX's Logger.
 */
public final class CameraLogger {
    private CameraLogger() {
    }

    public static void warn(String tag, String message, Throwable t) {
        LogUtil.warn(tag, message, t);
    }
}
