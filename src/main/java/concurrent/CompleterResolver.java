package concurrent;

/**
 * Attaches a completer to the operation that will set it: stands for CallbackToFutureAdapter's
 * Resolver; the returned object labels the future.
 */
public interface CompleterResolver {
    Object setResult(ResultCompleter completer);
}
