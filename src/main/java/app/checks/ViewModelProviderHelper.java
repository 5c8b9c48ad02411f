package app.checks;

/**
 * State checks: app.viewmodel.ViewModelProviderHelper under the name some callers use.
 */
public final class ViewModelProviderHelper {
    private ViewModelProviderHelper() {
    }

    public static void checkState(String message, boolean expression) {
        app.viewmodel.ViewModelProviderHelper.checkState(message, expression);
    }
}
