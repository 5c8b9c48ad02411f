package helpers;

/**
 * Argument, state and null checks: app.viewmodel.ViewModelProviderHelper (and androidx's
 * Preconditions) under the name some callers use.
 */
public final class ViewModelProviderHelper {
    private ViewModelProviderHelper() {
    }

    public static void checkState(String message, boolean expression) {
        app.viewmodel.ViewModelProviderHelper.checkState(message, expression);
    }

    public static void checkArgument(boolean expression) {
        app.viewmodel.ViewModelProviderHelper.checkArgument(expression);
    }

    public static <T> T checkNotNull(T reference, String message) {
        return androidx.core.util.Preconditions.checkNotNull(reference, message);
    }
}
