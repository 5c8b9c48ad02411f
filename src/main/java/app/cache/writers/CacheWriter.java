package app.cache.writers;

/**
 * Writes a cache entry's file: stands for Glide's DiskCache.Writer.
 */
public interface CacheWriter {
}
