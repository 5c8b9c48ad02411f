/*
 * Helper for chained hash codes; int overflow wraps silently.
 */
package app.util;

/**
 * One step of a combined hash code.
 */
public final class HashCodes {
    private HashCodes() {
    }

    /** (hash + the text's hash) times multiplier. */
    public static int step(int hash, int multiplier, String text) {
        // step(0, 31, "a") gives (0 + 97) * 31 = 3007.
        return (hash + text.hashCode()) * multiplier;
    }
}
