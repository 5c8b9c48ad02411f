/*
 * Tries fetch sources in turn: startNext reports whether one began, and cancel stops it.
 */
package app.cache;

/** Starts fetchers one after another until one can serve the load (Glide's DataFetcherGenerator). */
public interface DataFetcherGenerator {
    /** True when a fetch was started. */
    boolean startNext();

    void cancel();
}
