package n6;

import kotlin.coroutines.ContinuationInterceptor;

/** A continuation interceptor (Kotlin's ContinuationInterceptor), such as a dispatcher. */
public interface f_2 extends ContinuationInterceptor {
}
