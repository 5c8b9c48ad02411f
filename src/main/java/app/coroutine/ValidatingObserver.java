package app.coroutine;

import kotlin.ResultKt;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Same check as ValidatingSingleObserver, but built on ContinuationImpl, which also takes a
 * CoroutineContext.
 */
public final class ValidatingObserver extends ContinuationImpl {

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }

    public ValidatingObserver(Continuation continuation, CoroutineContext context) {
        super(continuation, context);
    }
}
