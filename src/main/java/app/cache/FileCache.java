/*
 * Maps a key to its cached file, and writes a key's file through a DiskCache writer.
 */
package app.cache;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.DiskCache.Writer;

import java.io.File;

/**
 * A disk cache of files by key: stands for Glide's DiskCache.
 */
public interface FileCache {
    File fileFor(Key key);

    void store(Key key, Writer writer);
}
