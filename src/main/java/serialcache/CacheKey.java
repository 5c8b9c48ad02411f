package serialcache;

/**
 * A key of a serializer cache entry.
 */
public final class CacheKey {
}
