package app.suspend.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

/**
 * A continuation of a restricted suspend function (Kotlin's RestrictedContinuationImpl) whose step
 * is checkValue: each resume hands its result to checkValue.
 */
public abstract class RestrictedSuspendBase extends RestrictedContinuationImpl {
    public RestrictedSuspendBase(Continuation completion) {
        super(completion);
    }

    public abstract Object checkValue(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return checkValue(result);
    }
}
