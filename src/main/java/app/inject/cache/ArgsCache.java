/*
 * Hands back the same bucket for a class on every call; computeIfAbsent makes at most one bucket
 * per class, even under concurrent calls.
 */
package app.inject.cache;

import java.util.concurrent.ConcurrentHashMap;

/** One ArgsBucket per key class, made on first use. */
public final class ArgsCache {
    private final ConcurrentHashMap<Class<?>, ArgsBucket> buckets = new ConcurrentHashMap<>();

    public Object get(Class<?> keyClass) {
        return buckets.computeIfAbsent(keyClass, k -> new ArgsBucket());
    }
}
