package app.logging;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;

import java.util.concurrent.Executor;

/**
 * The camera pipeline's log and its main-thread executor: stands for CameraX's Logger and
 * CameraXExecutors.mainThreadExecutor(), handing on to android.util.Log and CameraX.
 */
public final class Log {
    private Log() {
    }

    public static Executor getExecutor() {
        return CameraXExecutors.mainThreadExecutor();
    }

    public static void warn(String tag, String message) {
        LogUtil.warn(tag, message, null);
    }

    public static void error(String tag, String message, Throwable error) {
        LogUtil.error(tag, message, error);
    }
}
