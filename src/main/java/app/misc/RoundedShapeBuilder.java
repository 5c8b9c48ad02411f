/*
 * Builds an Android Path outline for a rectangle whose four corners can each have their own shape.
 * Corners go clockwise from top-right through bottom-right and bottom-left to top-left.
 * curveToPoint first asks each corner's CornerTreatment for a local ShapePath and places it with a
 * Matrix that moves it to the rectangle's corner and turns it by a multiple of 90 degrees. It then
 * joins the corners with straight edges, each with a Matrix that starts where its corner ends.
 * Edges that cross a neighbouring corner go into a separate overlap path, which is unioned in at
 * the end. The working paths, matrices and point arrays are fields reused on every call, so one
 * instance must not run two calls at once.
 */
package app.misc;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import app.future.TaggedHolder;

import shape.CornerTreatment;

import java.util.ArrayList;

public final class RoundedShapeBuilder {

    /**
     * Fills outputPath with the outline of bounds and discards its old contents; maxSize is passed
     * unchanged to every corner treatment. When stateHolder is not null, its target must be a
     * CornerShapeState, and each corner's and edge's operations and matrix are copied into it.
     */
    public final void curveToPoint(ShapeAppearanceModel shapeModel,
                                float maxSize,
                                RectF bounds,
                                TaggedHolder stateHolder,
                                Path outputPath) {

        // The caller's path and the two field paths still hold the previous call's contours, so
        // all three are emptied before anything is added.
        outputPath.rewind();
        overlapPath.rewind();
        boundsPath.rewind();
        boundsPath.addRect(bounds, Path.Direction.CW);

        // First pass builds every corner and both transforms before anything is drawn, because
        // each edge needs the start point of the following corner.
        for (int index = 0; index < 4; index++) {

            CornerSize cornerSize;

            CornerTreatment cornerTreatment;

            // Index 0 is top-right, 1 bottom-right, 2 bottom-left and 3 top-left; the reference
            // points below and the state arrays use the same order.
            if (index != 1) {

                if (index != 2) {

                    if (index != 3) {

                        cornerSize       = shapeModel.topRightCornerSize;

                        cornerTreatment  = shapeModel.topRightCorner;

                    } else {

                        cornerSize       = shapeModel.topLeftCornerSize;

                        cornerTreatment  = shapeModel.topLeftCorner;
                    }
                } else {

                    cornerSize       = shapeModel.bottomLeftCornerSize;

                    cornerTreatment  = shapeModel.bottomLeftCorner;
                }

            } else {

                cornerSize       = shapeModel.bottomRightCornerSize;

                cornerTreatment  = shapeModel.bottomRightCorner;
            }

            ShapePath cornerShape = cornerPaths[index];

            // The treatment writes its curve into the reused ShapePath for this slot, sized by the
            // corner size resolved against bounds.
            cornerTreatment.getCornerPath(cornerShape, maxSize, cornerSize.getSize(bounds));

            int nextIndex = (index + 1) % 4;

            // Rotation is 90 degrees times the next index, so top-right turns 90, bottom-right
            // 180, bottom-left 270 and top-left 0.
            float rotateAngleDeg = 90.0f * nextIndex;

            cornerTransforms[index].reset();

            PointF refPoint = tempPoint;

            if (index != 1) {

                if (index != 2) {

                    if (index != 3) {

                        refPoint.set(bounds.right, bounds.top);

                    } else {

                        refPoint.set(bounds.left, bounds.top);
                    }
                } else {
                    refPoint.set(bounds.left, bounds.bottom);
                }

            } else {
                refPoint.set(bounds.right, bounds.bottom);
            }

            // setTranslate followed by preRotate rotates the local corner path first and then
            // moves it onto the corner point.
            cornerTransforms[index].setTranslate(refPoint.x, refPoint.y);

            cornerTransforms[index].preRotate(rotateAngleDeg);

            float[] pts = tempPoints;
            pts[0] = cornerPaths[index].endX;
            pts[1] = cornerPaths[index].endY;

            // The edge transform starts where the placed corner ends and keeps the same rotation,
            // so the edge drawn along local x runs along that side.
            cornerTransforms[index].mapPoints(pts);

            edgeTransforms[index].reset();

            edgeTransforms[index].setTranslate(pts[0], pts[1]);

            edgeTransforms[index].preRotate(rotateAngleDeg);

        }

        // Second pass draws each placed corner and then the edge from its end to the next corner's
        // start; index 3 wraps round to corner 0.
        for (int index = 0; index < 4; index++) {

            float[] pts = tempPoints;
            pts[0] = cornerPaths[index].startX;
            pts[1] = cornerPaths[index].startY;

            cornerTransforms[index].mapPoints(pts);

            // Only the first corner starts a contour; each later corner is joined to the end of
            // the previous edge with a line.
            if (index == 0) {
                outputPath.moveTo(pts[0], pts[1]);

            } else {
                outputPath.lineTo(pts[0], pts[1]);
            }

            cornerPaths[index].applyToPath(cornerTransforms[index], outputPath);

            if (stateHolder != null) {
                ShapePath shape = cornerPaths[index];
                Matrix    xf    = cornerTransforms[index];
                CornerShapeState cornerState = (CornerShapeState) stateHolder.target;

                // Corner slots clear flags 0 to 3 and edges clear flags 4 to 7 of the same
                // shapeFlags.
                cornerState.shapeFlags.set(index, false);
                shape.addConnectingOperation(shape.endAngle);

                // The operation list and matrix are copied because the next call refills the same
                // cornerPaths and cornerTransforms.
                TransformedPath tp = new TransformedPath(new ArrayList<>(shape.operations), new Matrix(xf));

                cornerState.cornerShapes[index] = tp;
            }

            int nextIndex = (index + 1) % 4;
            float[] fromCorner = tempPoints;
            fromCorner[0] = cornerPaths[index].endX;
            fromCorner[1] = cornerPaths[index].endY;

            cornerTransforms[index].mapPoints(fromCorner);

            float[] toCorner = tempEdgePoints;
            toCorner[0] = cornerPaths[nextIndex].startX;
            toCorner[1] = cornerPaths[nextIndex].startY;

            cornerTransforms[nextIndex].mapPoints(toCorner);

            // Edge length is the straight distance between this corner's mapped end and the next
            // corner's mapped start.
            double dist = Math.hypot(fromCorner[0] - toCorner[0], fromCorner[1] - toCorner[1]);
            float lineLength = (float) dist;

            // The length is cut by 0.001 and floored at zero: a gap of 100 becomes 99.999, and
            // corners that meet or overlap give 0, not a negative length.
            float targetMin = Math.max(lineLength - 0.001f, 0.0f);

            if (index != 1 && index != 3) {
                Math.abs(bounds.centerY() - fromCorner[1]);
            } else {
                Math.abs(bounds.centerX() - fromCorner[0]);
            }

            edgeShape.addArc(0.0f, 270.0f, 0.0f);

            float arcSweep = 0.0f;

            edgeShape.lineTo(targetMin, arcSweep);

            Path edgeLocalPath = tempCornerPath;
            edgeLocalPath.reset();

            // The edge is first built in the scratch path tempCornerPath so it can be tested
            // against both corners it touches.
            edgeShape.applyToPath(edgeTransforms[index], edgeLocalPath);

            // An edge that crosses either neighbouring corner is kept out of the main contour and
            // added to overlapPath as its own subpath, beginning at its mapped start.
            if (clipEnabled && (intersectsCorner(edgeLocalPath, index) || intersectsCorner(edgeLocalPath, nextIndex))) {

                edgeLocalPath.op(edgeLocalPath, boundsPath, Path.Op.DIFFERENCE);

                float[] edgeStart = tempPoints;
                edgeStart[0] = edgeShape.startX;
                edgeStart[1] = edgeShape.startY;

                edgeTransforms[index].mapPoints(edgeStart);
                overlapPath.moveTo(edgeStart[0], edgeStart[1]);

                edgeShape.applyToPath(edgeTransforms[index], overlapPath);

            } else {
                edgeShape.applyToPath(edgeTransforms[index], outputPath);
            }

            if (stateHolder != null) {

                Matrix                edgeMatrix     = edgeTransforms[index];
                CornerShapeState      edgeStateData  = (CornerShapeState) stateHolder.target;

                edgeStateData.shapeFlags.set(index + 4, false);
                edgeShape.addConnectingOperation(edgeShape.endAngle);
                TransformedPath edgeTransformed = new TransformedPath(new ArrayList<>(edgeShape.operations), new Matrix(edgeMatrix));

                edgeStateData.edgeShapes[index] = edgeTransformed;
            }
        }

        outputPath.close();
        overlapPath.close();

        // The union runs only when some edge was diverted; otherwise outputPath is the single
        // traced contour.
        if (!overlapPath.isEmpty()) {
            outputPath.op(overlapPath, Path.Op.UNION);
        }
    }

    /**
     * Every corner slot gets its own ShapePath and two Matrix objects, and all scratch objects are
     * made here once so that curveToPoint reuses them.
     */
    public RoundedShapeBuilder() {

        this.clipEnabled = true;
        this.cornerPaths = new ShapePath[4];
        this.cornerTransforms = new Matrix[4];
        this.edgeTransforms = new Matrix[4];

        tempPoint = new PointF();
        overlapPath = new Path();
        boundsPath = new Path();
        edgeShape = new ShapePath();

        tempPoints = new float[2];
        tempEdgePoints = new float[2];

        tempCornerPath = new Path();
        tempIntersectPath = new Path();

        for (int i = 0; i < 4; i++) {
            cornerPaths[i] = new ShapePath();
            cornerTransforms[i] = new Matrix();
            edgeTransforms[i] = new Matrix();
        }
    }

    /**
     * Tests whether the given path intersects the corner at the specified index.
     */
    public final boolean intersectsCorner(Path edgePath, int cornerIndex) {
        // Rebuilds the placed corner from its current ShapePath and matrix, so this only gives a
        // correct answer after the first loop of curveToPoint has filled them.
        tempIntersectPath.reset();
        cornerPaths[cornerIndex].applyToPath(cornerTransforms[cornerIndex], tempIntersectPath);

        RectF testBounds = new RectF();
        edgePath.computeBounds(testBounds, true);
        tempIntersectPath.computeBounds(testBounds, true);

        // The intersection replaces the corner's temporary path, so edgePath still holds the
        // edge for the next corner's check.
        tempIntersectPath.op(edgePath, Path.Op.INTERSECT);
        tempIntersectPath.computeBounds(testBounds, true);

        // Any non-empty bounds of the intersection count as the edge crossing this corner.
        if (!testBounds.isEmpty()) {
            return true;
        } else {
            return testBounds.width() > 1 && testBounds.height() > 1;
        }
    }

    /**
     * Set to true in the constructor and final, so the overlap branch is always eligible.
     */
    public final boolean clipEnabled;
    /**
     * Slots run from 0 top-right to 3 top-left, and each is refilled by its treatment on every
     * call.
     */
    public final ShapePath[] cornerPaths;
    public final Matrix[] cornerTransforms;
    public final Matrix[] edgeTransforms;
    public final PointF tempPoint;
    public final Path overlapPath;
    public final Path boundsPath;
    public final ShapePath edgeShape;
    /**
     * One array holds several points in turn within one loop step, so each value is read before
     * the next write reuses it.
     */
    public final float[] tempPoints;
    public final float[] tempEdgePoints;
    public final Path tempCornerPath;
    public final Path tempIntersectPath;
}
