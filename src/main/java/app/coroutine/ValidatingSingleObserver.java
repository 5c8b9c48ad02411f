package app.coroutine;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

public final class ValidatingSingleObserver extends RestrictedContinuationImpl {

    /**
     * A failed outcome is rejected by ResultKt.throwOnFailure; any other value is returned
     * unchanged.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return obj;
    }

    public ValidatingSingleObserver(Continuation continuation) {
        super(continuation);
    }
}
