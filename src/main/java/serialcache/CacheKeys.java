/*
 * Holds the one shared default key; the private constructor prevents instances.
 */
package serialcache;

/**
 * The serializer cache keys; DEFAULT is the one for a type without arguments.
 */
public final class CacheKeys {
    public static final CacheKey DEFAULT = new CacheKey();

    private CacheKeys() {
    }
}
