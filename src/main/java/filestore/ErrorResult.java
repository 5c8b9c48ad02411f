/*
 * Wraps the throwable that ended a store's work as its final state.
 */
package filestore;

/** The final state of a store whose work ended with an error. */
public final class ErrorResult {
    public final Throwable error;

    public ErrorResult(Throwable error) {
        this.error = error;
    }
}
