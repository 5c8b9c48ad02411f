package app.coroutine;

import app.outcome.Outcomes;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.Continuation;

import app.suspend.impl.SuspendBase;

/**
 * Same check as ValidatingSingleObserver, but built on SuspendBase, which also takes a
 * SuspendContext.
 */
public final class ValidatingObserver extends SuspendBase {

    @Override
    public final Object checkValue(Object obj) {
        Outcomes.throwOnFailure(obj);
        return obj;
    }

    public ValidatingObserver(Continuation continuation, CoroutineContext context) {
        super(continuation, context);
    }
}
