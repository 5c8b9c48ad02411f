/*
 * Continuation base that captures a coroutine context and manages the intercepted continuation
 * created for it. When released, it waits until the dispatched continuation's reusable state no
 * longer holds the claimed marker. It then detaches any cancellable continuation parked there and
 * replaces the intercepted reference with the completed marker. The context comes from the
 * completion unless one is given explicitly, and getContext requires it to be non-null.
 */
package kotlin.coroutines.internal;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.CompletedContinuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

import app.coroutine.CancellableContinuationImpl;
import app.coroutine.DispatchedContinuation;

public abstract class SuspendContinuation extends BaseContinuationImpl {
    public final CoroutineContext context;
    /**
     * Transient, so it is not serialized. It is null until set, and releaseIntercepted leaves it
     * holding CompletedContinuation.INSTANCE.
     */
    public transient Continuation intercepted;

    public SuspendContinuation(Continuation completion) {
        // A null completion yields a null context, and getContext then throws unless the
        // two-argument constructor supplied one.
        this(completion, completion != null ? completion.getContext() : null);
    }

    public SuspendContinuation(Continuation completion, CoroutineContext context) {
        super(completion);
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext context = this.context;
        Intrinsics.checkNotNull(context);
        return context;
    }

    @Override
    public void releaseIntercepted() {
        Continuation intercepted = this.intercepted;
        // Skipped when nothing was intercepted or when the continuation intercepted itself.
        if (intercepted != null && intercepted != this) {
            ContinuationInterceptor interceptor = this.getContext().get(ContinuationInterceptor.Key);
            // The context must contain a ContinuationInterceptor; checkNotNull throws otherwise.
            Intrinsics.checkNotNull(interceptor);
            // Assumes the intercepted continuation is a DispatchedContinuation; any other type
            // throws ClassCastException here.
            DispatchedContinuation dispatched = (DispatchedContinuation) intercepted;
            AtomicReferenceFieldUpdater updater;
            // spin while the state still holds the REUSABLE_CLAIMED marker
            do {
                updater = DispatchedContinuation.REUSABLE_CONTINUATION_UPDATER;
            } while (updater.get(dispatched) == DispatchedContinuationKt.REUSABLE_CLAIMED);
            // Read again after the loop. The state is now anything except the marker, and only a
            // CancellableContinuationImpl is acted on.
            Object state = updater.get(dispatched);
            CancellableContinuationImpl cancellable = state instanceof CancellableContinuationImpl ? (CancellableContinuationImpl) state : null;
            if (cancellable != null) {
                cancellable.detachChild();
            }
        }
        // Set on every path, including the skipped one.
        this.intercepted = CompletedContinuation.INSTANCE;
    }
}
