/*
 * Thin holder whose strategy SizeSelector reads when building its ResolutionSelector; DEFAULT is
 * one shared instance, and its final field keeps the wrapped strategy from being replaced.
 */
package app.camera.sizing;

import androidx.camera.core.resolutionselector.AspectRatioStrategy;

/**
 * How to pick an aspect ratio: stands for CameraX's AspectRatioStrategy and holds the real one.
 * DEFAULT is 4:3, falling back to any ratio.
 */
public final class RatioStrategy {
    public static final RatioStrategy DEFAULT = new RatioStrategy(AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY);

    public final AspectRatioStrategy strategy;

    public RatioStrategy(AspectRatioStrategy strategy) {
        this.strategy = strategy;
    }
}
