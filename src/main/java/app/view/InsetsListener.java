/*
 * Lets implementers write only applyWindowInsets, also as a lambda.
 */
package app.view;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** An insets listener whose handling method is applyWindowInsets. */
public interface InsetsListener extends OnApplyWindowInsetsListener {
    WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return applyWindowInsets(view, insets);
    }
}
