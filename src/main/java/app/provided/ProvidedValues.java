/*
 * Holds one shared object; the private constructor keeps the class uninstantiable.
 */
package app.provided;

/**
 * The one value shared by every provider of it.
 */
public final class ProvidedValues {
    public static final Object shared = new Object();

    private ProvidedValues() {
    }
}
