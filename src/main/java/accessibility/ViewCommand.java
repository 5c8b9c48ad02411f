package accessibility;

import android.view.View;

/**
 * An action performed on a view: stands for androidx's AccessibilityViewCommand.
 */
public interface ViewCommand {
    boolean perform(View view);
}
