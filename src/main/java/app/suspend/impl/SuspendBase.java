package app.suspend.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * A continuation bound to a coroutine context (Kotlin's ContinuationImpl) whose step is checkValue:
 * each resume hands its result to checkValue.
 */
public abstract class SuspendBase extends ContinuationImpl {
    public SuspendBase(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }

    public abstract Object checkValue(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return checkValue(result);
    }
}
