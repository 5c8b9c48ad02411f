package app.util;

/** Supplies a value on demand. */
public interface Identifiable {
    Object get();
}
