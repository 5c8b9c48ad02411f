/*
 * Holder for a CameraX ResolutionStrategy read by SizeSelector; PREFERRED is one shared final
 * instance, so every selector built from it uses the same strategy object.
 */
package app.camera.sizing;

import androidx.camera.core.resolutionselector.ResolutionStrategy;

/**
 * How to pick a resolution: stands for CameraX's ResolutionStrategy and holds the real one.
 * PREFERRED is the highest available.
 */
public final class SizeStrategy {
    public static final SizeStrategy PREFERRED = new SizeStrategy(ResolutionStrategy.HIGHEST_AVAILABLE_STRATEGY);

    public final ResolutionStrategy strategy;

    public SizeStrategy(ResolutionStrategy strategy) {
        this.strategy = strategy;
    }
}
