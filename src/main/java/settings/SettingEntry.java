/*
 * Holds the list it is given by reference, so later changes to that list show through.
 */
package settings;

import java.util.List;

/** An entry of a settings store with the keys it holds. */
public final class SettingEntry {
    public final List<String> keys;

    public SettingEntry(List<String> keys) {
        this.keys = keys;
    }
}
