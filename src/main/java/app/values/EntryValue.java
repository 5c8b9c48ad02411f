package app.values;

/**
 * A value stored under a string key.
 */
public class EntryValue {
}
