/*
 * Implementers write createArguments; getArguments calls it each time, with nothing cached here.
 */
package app.navigation;

import android.os.Bundle;

/** Directions whose arguments are built on demand by createArguments(). */
public interface NavigationAction extends androidx.navigation.NavDirections {
    Bundle createArguments();

    @Override
    default Bundle getArguments() {
        return createArguments();
    }
}
