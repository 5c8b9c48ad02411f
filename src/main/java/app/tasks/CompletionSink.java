/*
 * Implementers get either setResult or setException for each recorded outcome.
 */
package app.tasks;

/**
 * Takes the outcome of a call: stands for a TaskCompletionSource-like result sink.
 */
public interface CompletionSink {
    void setResult(Object result);

    void setException(Exception exception);
}
