/*
 * Pairs a View with an int kind that is fixed at construction; the view and the insets controller
 * stay public and writable, and the constructor leaves the controller null.
 */
package viewcompat;

import android.view.View;
import android.view.WindowInsetsController;

/**
 * Shows or hides system bars for a window: stands for androidx's WindowInsetsControllerCompat
 * implementation (private to that class), over a view (before API 30) or the window's insets
 * controller.
 */
public final class ViewHelper {
    public final int kind;
    public View view;
    public WindowInsetsController insetsController;

    public ViewHelper(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }
}
