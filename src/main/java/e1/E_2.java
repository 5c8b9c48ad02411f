package e1;

import androidx.navigation.NavDirections;

/** A navigation action with its arguments (the navigation library's NavDirections). */
public interface E_2 extends NavDirections {
}
