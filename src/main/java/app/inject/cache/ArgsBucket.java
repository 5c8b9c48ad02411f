/*
 * ConcurrentHashMap rejects null keys and values, so every argument list and every result stored
 * here must be non-null.
 */
package app.inject.cache;

import java.util.concurrent.ConcurrentHashMap;

/** The results cached for one key class, one per argument list. */
public final class ArgsBucket {
    public final ConcurrentHashMap byArgs = new ConcurrentHashMap();
}
