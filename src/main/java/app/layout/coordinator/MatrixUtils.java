/*
 * Matrix helpers for mapping a view's coordinates into those of an ancestor, plus two per-thread
 * matrix slots.
 */
package app.layout.coordinator;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public abstract class MatrixUtils {
    public static final ThreadLocal tempMatrix = new ThreadLocal();
    public static final ThreadLocal inverseMatrix = new ThreadLocal();

    // Accumulates into matrix the transform from the view's coordinates to those of the given ancestor
    public static void computeMatrixToAncestor(ViewParent ancestor, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        // The recursion reaches the level just below the ancestor first, and each level's scroll,
        // position and own matrix are then pre-concatenated. Example: a view at left 10, top 20
        // inside a parent scrolled 5 down maps a point by (10, 20), then (0, -5), for a net (10,
        // 15).
        if ((parent instanceof View) && parent != ancestor) {
            View parentView = (View) parent;
            computeMatrixToAncestor(ancestor, parentView, matrix);
            matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
        // An identity view matrix is skipped because concatenating it would change nothing.
        if (view.getMatrix().isIdentity()) {
            return;
        }
        matrix.preConcat(view.getMatrix());
    }
}
