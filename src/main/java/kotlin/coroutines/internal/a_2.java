package kotlin.coroutines.internal;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

import n6.d_2;

/**
 * A compiled coroutine's continuation (Kotlin's BaseContinuationImpl) under its short names: b is
 * the completion, and l releases the intercepted continuation once the coroutine is done.
 */
public abstract class a_2 extends BaseContinuationImpl {
    public final d_2 b;

    public a_2(d_2 completion) {
        super(completion);
        this.b = completion;
    }

    public void l() {
    }

    @Override
    protected final void releaseIntercepted() {
        l();
    }
}
