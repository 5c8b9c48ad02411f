package util;

import androidx.fragment.app.Fragment;

/** Navigation helpers for fragments. */
public final class Utils {
    private Utils() {
    }

    public static G3.b_2 navController(Fragment fragment) {
        return G3.b_2.m(fragment);
    }
}
