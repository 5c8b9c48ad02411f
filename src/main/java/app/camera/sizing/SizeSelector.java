/*
 * Builds a CameraX ResolutionSelector once, at construction, from the wrapped ratio and size
 * strategies and an allowed-resolution mode, and keeps it.
 */
package app.camera.sizing;

import androidx.camera.core.resolutionselector.ResolutionSelector;

/**
 * Picks a use case's resolution: stands for CameraX's ResolutionSelector and holds the real one,
 * built from the ratio and size strategies and the allowed-resolution mode.
 */
public final class SizeSelector {
    public final ResolutionSelector selector;

    /**
     * Both wrappers must be non-null because their strategy fields are read; mode goes to
     * setAllowedResolutionMode unchecked.
     */
    public SizeSelector(RatioStrategy ratio, SizeStrategy size, int mode) {
        this.selector = new ResolutionSelector.Builder()
                .setAspectRatioStrategy(ratio.strategy)
                .setResolutionStrategy(size.strategy)
                .setAllowedResolutionMode(mode)
                .build();
    }
}
