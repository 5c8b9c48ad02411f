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
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }

    public ValidatingSingleObserver(Continuation continuation) {
        super(continuation);
    }
}
