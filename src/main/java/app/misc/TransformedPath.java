/*
 * Keeps both references as given; the constructor copies neither, so later changes to the list or
 * the matrix show through.
 */
package app.misc;

import android.graphics.Matrix;

import java.util.List;

/** A copy of a ShapePath's operations with the matrix that places them. */
public final class TransformedPath {
    public final List operations;
    public final Matrix transform;

    public TransformedPath(List operations, Matrix transform) {
        this.operations = operations;
        this.transform = transform;
    }
}
