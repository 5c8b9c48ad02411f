package app.inject;

/** A value that a factory makes for a class key and that the caches hand out. */
public interface Instance {
}
