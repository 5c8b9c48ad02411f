/*
 * Read-only view of Glide experiment values keyed by experiment class.
 */
package app.version;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The experiments enabled in Glide's GlideExperiments, each experiment's class to its value, as a
 * plain map (GlideExperiments keeps its map private and has no public constructor).
 */
public final class EnabledExperiments {
    public final Map<Class<?>, Object> values;

    public EnabledExperiments(Map<Class<?>, Object> values) {
        // Copying before wrapping means later changes to the caller's map are not seen, and writes
        // through values throw UnsupportedOperationException.
        this.values = Collections.unmodifiableMap(new HashMap<>(values));
    }
}
