package coreutil;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

/**
 * Handler and check helpers: stand for androidx's HandlerCompat and Preconditions.
 */
public final class CoreUtils {
    private CoreUtils() {
    }

    public static Handler createHandler(Looper looper) {
        return HandlerCompat.createAsync(looper);
    }

    public static <T> T checkNotNull(T reference, String message) {
        return helpers.ViewModelProviderHelper.checkNotNull(reference, message);
    }

    public static void checkState(String message, boolean expression) {
        app.viewmodel.ViewModelProviderHelper.checkState(message, expression);
    }
}
