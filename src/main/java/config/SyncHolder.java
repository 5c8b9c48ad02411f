/*
 * Wraps one shared object so that every caller holding this holder synchronizes on the same lock.
 */
package config;

/**
 * Holds the object a group of callers synchronize on.
 */
public final class SyncHolder {
    public final Object lock;

    public SyncHolder(Object lock) {
        this.lock = lock;
    }
}
