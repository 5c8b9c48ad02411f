package kotlin.coroutines.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class RestrictedSuspendLambda
extends BaseContinuationImpl {
    public RestrictedSuspendLambda(Continuation completion) {
        super(completion);
        // A null completion is accepted, and any completion whose context is not EmptyCoroutineContext.INSTANCE is
        // rejected.
        if (completion != null && completion.getContext() != EmptyCoroutineContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    public final CoroutineContext getContext() {
        // Always EmptyCoroutineContext.INSTANCE, regardless of the completion's context.
        return EmptyCoroutineContext.INSTANCE;
    }
}
