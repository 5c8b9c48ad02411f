package app.checks;

/**
 * Argument and state checks: stands for CameraX's Preconditions.
 */
public final class ViewModelProviderHelper {
    private ViewModelProviderHelper() {
    }

    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
