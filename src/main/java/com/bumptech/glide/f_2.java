package com.bumptech.glide;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Glide's GlideExperiments under its short name: a maps each enabled experiment's class to its
 * value.
 */
public final class f_2 {
    public final Map<Class<?>, Object> a;

    public f_2(Map<Class<?>, Object> a) {
        this.a = Collections.unmodifiableMap(new HashMap<>(a));
    }
}
