package app.cache;

import app.cache.keys.CacheKey;
import app.cache.writers.CacheWriter;

import java.io.File;

/**
 * A disk cache of files by key: stands for Glide's DiskCache.
 */
public interface FileCache {
    File fileFor(CacheKey key);

    void store(CacheKey key, CacheWriter writer);
}
