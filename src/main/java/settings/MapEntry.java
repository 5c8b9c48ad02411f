/*
 * Wraps one string key that is fixed at construction.
 */
package settings;

/** A keyed entry handed to an adapter. */
public final class MapEntry {
    public final String key;

    public MapEntry(String key) {
        this.key = key;
    }
}
