/*
 * Public mutable fields, null until set; each corner's treatment pairs with the size field at the
 * same position, and nothing here checks them.
 */
package app.misc;

import shape.CornerTreatment;

/** The four corners of a shape, each a treatment and a size (Material's ShapeAppearanceModel). */
public final class ShapeAppearanceModel {
    public CornerTreatment topLeftCorner;
    public CornerTreatment topRightCorner;
    public CornerTreatment bottomRightCorner;
    public CornerTreatment bottomLeftCorner;
    public CornerSize topLeftCornerSize;
    public CornerSize topRightCornerSize;
    public CornerSize bottomRightCornerSize;
    public CornerSize bottomLeftCornerSize;
}
