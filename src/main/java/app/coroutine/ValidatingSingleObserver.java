package app.coroutine;

import app.outcome.Outcomes;

import kotlin.coroutines.Continuation;

import app.suspend.impl.RestrictedSuspendBase;

public final class ValidatingSingleObserver extends RestrictedSuspendBase {

    /**
     * A failed outcome is rejected by Outcomes.throwOnFailure; any other value is returned
     * unchanged.
     */
    @Override
    public final Object checkValue(Object obj) {
        Outcomes.throwOnFailure(obj);
        return obj;
    }

    public ValidatingSingleObserver(Continuation continuation) {
        super(continuation);
    }
}
