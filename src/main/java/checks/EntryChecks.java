/*
 * Throws NullPointerException for an entry with a null key or value.
 */
package checks;

/**
 * Map entry checks: stands for Guava's CollectPreconditions.checkEntryNotNull.
 */
public final class EntryChecks {
    private EntryChecks() {
    }

    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        } else if (value == null) {
            // Key a with a null value gives "null value in entry: a=null"; when both are null, the
            // key is reported.
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }
}
