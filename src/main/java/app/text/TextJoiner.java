/*
 * Concatenates in order; join("a", null, "b", "c") gives "anullbc".
 */
package app.text;

/** Joins pieces of text into one string. */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }
}
