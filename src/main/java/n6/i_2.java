package n6;

import kotlin.coroutines.CoroutineContext;

/** A coroutine context (Kotlin's CoroutineContext); j gives the element stored under a key. */
public interface i_2 extends CoroutineContext {
    default CoroutineContext.Element j(CoroutineContext.Key key) {
        return get(key);
    }
}
