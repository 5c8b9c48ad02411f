/*
 * Holds the instance for good, so the cache can store a holder even when value is null.
 */
package app.inject.cache;

import app.inject.Instance;

/** The one cached instance for a key class; value may be null when the factory made none. */
public final class SingletonHolder {
    public final Instance value;

    public SingletonHolder(Instance value) {
        this.value = value;
    }
}
