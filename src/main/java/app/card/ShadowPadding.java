/*
 * Static formulas for the space around a card: the shadow size on the sides, 1.5 times it at the
 * top and bottom, plus a share of the corner radius when corners are padded.
 */
package app.card;

/**
 * The padding a card's shadow needs: stands for CardView's RoundRectDrawableWithShadow padding
 * formulas. With corner-overlap prevention the rounded corner's inset is added.
 */
public final class ShadowPadding {
    private static final double COS_45 = Math.cos(Math.toRadians(45));

    private ShadowPadding() {
    }

    public static float horizontal(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            // 1 - cos 45° is about 0.293. With shadow 4, radius 10 and corner padding on, the
            // result is about 6.93, while the vertical method gives about 8.93.
            return (float) (maxShadowSize + (1 - COS_45) * cornerRadius);
        }
        return maxShadowSize;
    }

    public static float vertical(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            return (float) (maxShadowSize * 1.5f + (1 - COS_45) * cornerRadius);
        }
        return maxShadowSize * 1.5f;
    }
}
