package concurrent;

/**
 * Sets a future's outcome: stands for CallbackToFutureAdapter.Completer.
 */
public class ResultCompleter {
}
