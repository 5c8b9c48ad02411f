package coroutines;

/**
 * A coroutine continuation as Java callers pass it: stands for kotlin.coroutines.Continuation.
 */
public interface ContinuationHandle {
}
