package app.cache.keys;

/**
 * A disk cache key: stands for Glide's Key.
 */
public interface CacheKey {
}
