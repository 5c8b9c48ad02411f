/*
 * Three parallel records per outline; the array slots stay null until their piece is placed, and
 * BitSet(8) only sets the starting size.
 */
package app.misc;

import java.util.BitSet;

/**
 * What RoundedShapeBuilder records of one outline: a flag for each corner (0 to 3) and edge (4 to
 * 7), and the placed path of each.
 */
public final class CornerShapeState {
    public final BitSet shapeFlags = new BitSet(8);
    public final TransformedPath[] cornerShapes = new TransformedPath[4];
    public final TransformedPath[] edgeShapes = new TransformedPath[4];
}
