package n6;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

/** b is the key a context holds its continuation interceptor under (ContinuationInterceptor.Key). */
public final class e_2 {
    public static final CoroutineContext.Key b = ContinuationInterceptor.Key;

    private e_2() {
    }
}
