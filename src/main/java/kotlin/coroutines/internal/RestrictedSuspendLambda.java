package kotlin.coroutines.internal;

import n6.d_2;
import n6.i_2;
import n6.j_2;

import kotlin.coroutines.internal.a_2;

public abstract class RestrictedSuspendLambda
extends a_2 {
    public RestrictedSuspendLambda(d_2 completion) {
        super(completion);
        // A null completion is accepted, and any completion whose context is not j_2.b is
        // rejected.
        if (completion != null && completion.getContext() != j_2.b) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    public final i_2 getContext() {
        // Always j_2.b, regardless of the completion's context.
        return j_2.b;
    }
}
