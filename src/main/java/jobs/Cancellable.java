/*
 * A single-method callback for cancelling work that is still pending.
 */
package jobs;

/** Work that can be cancelled, e.g. a pending call when its coroutine is cancelled. */
public interface Cancellable {
    void cancel();
}
