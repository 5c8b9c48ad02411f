/*
 * Records a path's start, end and facing angles while lineTo appends straight-line operations, and
 * applyToPath later replays them through a matrix. Call addArc first to reset the state, then
 * lineTo as needed.
 */
package app.misc;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

/**
 * A piece of a shape's outline in its own coordinates, kept as operations that are replayed
 * through a matrix onto a Path (Material's ShapePath, whose operation list is private to it).
 */
public final class ShapePath {
    public float startX;
    public float startY;
    public float endX;
    public float endY;
    /** The direction the path faces where it now ends, in degrees. */
    public float currentAngle;
    /** The direction the path faces at its end once it is complete, in degrees. */
    public float endAngle;
    public final List operations = new ArrayList();

    /**
     * Starts the path over at (start, start), facing startAngle; it turns by sweepAngle in all.
     */
    public void addArc(float start, float startAngle, float sweepAngle) {
        startX = start;
        startY = start;
        endX = start;
        endY = start;
        currentAngle = startAngle;
        // The sum wraps into range; for example, a start of 270 with a sweep of 180 gives 90.
        // Java's float % keeps the sign, so a negative sum such as -90 stays -90.
        endAngle = (startAngle + sweepAngle) % 360.0f;
        // Clearing drops any earlier outline, so each addArc begins an empty path at a single
        // point.
        operations.clear();
    }

    public void lineTo(float x, float y) {
        operations.add(new LineOperation(x, y));
        // The end moves to the latest point: after lineTo(5, 0) and then lineTo(5, 5), the end is
        // (5, 5).
        endX = x;
        endY = y;
    }

    /** Turns the path to face angle where it ends; the outline itself does not change. */
    public void addConnectingOperation(float angle) {
        currentAngle = angle;
    }

    /** Replays every operation onto path, each point mapped through transform. */
    public void applyToPath(Matrix transform, Path path) {
        // One two-element buffer is reused for every point, and mapPoints overwrites it in place.
        float[] point = new float[2];
        for (Object operation : operations) {
            // Every operation must be a LineOperation, or the cast throws ClassCastException.
            LineOperation line = (LineOperation) operation;
            point[0] = line.x;
            point[1] = line.y;
            transform.mapPoints(point);
            // No moveTo is issued, so the first line starts from the path's current point; an
            // empty list leaves the path unchanged.
            path.lineTo(point[0], point[1]);
        }
    }

    /** A straight line to (x, y). */
    public static final class LineOperation {
        public final float x;
        public final float y;

        public LineOperation(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }
}
