package deferred;

/**
 * Takes one result: stands for kotlinx.coroutines' CompletableDeferred as Java sees it.
 */
public interface ResultSink {
    boolean complete(Object value);
}
