package app.checks;

/**
 * State checks: stands for CameraX's Preconditions.checkState.
 */
public final class Checks {
    private Checks() {
    }

    public static void checkState(String message, boolean expression) {
        app.viewmodel.ViewModelProviderHelper.checkState(message, expression);
    }
}
