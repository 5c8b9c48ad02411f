package app.checks;

/**
 * State checks: stands for CameraX's Preconditions.checkState.
 */
public final class Checks {
    private Checks() {
    }

    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
