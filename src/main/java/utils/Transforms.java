package utils;

import android.graphics.RectF;

/**
 * Transform helpers: stands for CameraX's TransformUtils; NORMALIZED_RECT is (-1, -1, 1, 1).
 */
public final class Transforms {
    public static final RectF NORMALIZED_RECT = new RectF(-1, -1, 1, 1);

    private Transforms() {
    }
}
