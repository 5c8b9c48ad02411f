/*
 * Pairs a growable list of capture callbacks with an options snapshot that may be null; the list
 * is untyped, so any object can be added.
 */
package app.camera.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A capture configuration: stands for CameraX's CaptureConfig (its builder's capture callbacks)
 * and, built from options, for a use case's config such as ImageCaptureConfig.
 */
public final class CaptureConfig {
    public final List<Object> callbacks = new ArrayList<>();
    public final OptionsSnapshot options;

    public CaptureConfig(OptionsSnapshot options) {
        this.options = options;
    }
}
