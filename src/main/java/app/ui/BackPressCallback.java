/*
 * Back-press handler that only writes a debug log line; while it is enabled it consumes the press,
 * so the default back action does not run.
 */
package app.ui;

import android.util.Log;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {
    public BackPressCallback(boolean enabled) {
        super(enabled);
    }

    @Override
    public final void handleOnBackPressed() {
        Log.d("back_press_test", "handleOnBackPressed");
    }
}
