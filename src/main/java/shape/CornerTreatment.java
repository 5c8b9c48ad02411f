/*
 * A base corner that leaves the path untouched; subclasses override getCornerPath to draw their
 * corners.
 */
package shape;

import app.misc.ShapePath;

/**
 * Draws one corner of a shape into a ShapePath (Material's CornerTreatment). This base corner is
 * sharp, so it draws nothing.
 */
public class CornerTreatment {
    public void getCornerPath(ShapePath shapePath, float interpolation, float size) {
    }
}
