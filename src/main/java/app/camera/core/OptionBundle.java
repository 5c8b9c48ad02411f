/*
 * A mutable map from option id to value that keeps insertion order; inserting an id again replaces
 * its value but keeps its original place.
 */
package app.camera.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Options being set, by option id: stands for CameraX's MutableOptionsBundle.
 */
public final class OptionBundle {
    public final Map<String, Object> options = new LinkedHashMap<>();

    public void insert(String option, Object value) {
        options.put(option, value);
    }
}
