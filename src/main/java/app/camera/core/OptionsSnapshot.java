/*
 * Freezes an OptionBundle: from copies its map into a new LinkedHashMap and wraps it read-only, so
 * later inserts into the bundle do not show here and the snapshot itself cannot be changed.
 */
package app.camera.core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A fixed copy of options: stands for CameraX's OptionsBundle.from(config).
 */
public final class OptionsSnapshot {
    public final Map<String, Object> options;

    private OptionsSnapshot(Map<String, Object> options) {
        this.options = options;
    }

    public static OptionsSnapshot from(OptionBundle bundle) {
        return new OptionsSnapshot(Collections.unmodifiableMap(new LinkedHashMap<>(bundle.options)));
    }
}
