/*
 * Holds one mutable flag, closed, which stays false until something sets it.
 */
package httpcache;

/** The HTTP disk cache's journal writer state: closed once writing to the journal has failed. */
public final class StreamHandler {
    public boolean closed;
}
