package G3;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

/** The navigation controller of a fragment's host: {@code b_2.m(fragment).n(directions)}. */
public final class b_2 {
    public final NavController controller;

    public b_2(NavController controller) {
        this.controller = controller;
    }

    public static b_2 m(Fragment fragment) {
        return new b_2(NavHostFragment.findNavController(fragment));
    }

    public final void n(NavDirections directions) {
        controller.navigate(directions);
    }

    public final NavDestination currentDestination() {
        return controller.getCurrentDestination();
    }
}
