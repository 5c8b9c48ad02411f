package app.coroutine;

import app.outcome.Outcomes;

import app.suspend.SuspendContext;

import app.suspend.SuspendCallback;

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

    public ValidatingObserver(SuspendCallback continuation, SuspendContext context) {
        super(continuation, context);
    }
}
