package kotlin.coroutines.internal;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import n6.d_2;
import n6.i_2;

import kotlin.coroutines.internal.a_2;
import kotlin.coroutines.internal.b_2;
import kotlin.jvm.internal.Intrinsics;

public abstract class SuspendContinuation extends a_2 {
    public final i_2 context;
    public transient d_2 intercepted;

    public SuspendContinuation(d_2 completion) {
        // With a null completion, the context is null.
        this(completion, completion != null ? completion.getContext() : null);
    }

    public SuspendContinuation(d_2 completion, i_2 context) {
        super(completion);
        this.context = context;
    }

    @Override
    public i_2 getContext() {
        i_2 context = this.context;
        Intrinsics.checkNotNull(context);
        return context;
    }

    @Override
    public void l() {
        // Nothing is released when no continuation was intercepted, or when it is this object
        // itself.
        d_2 intercepted = this.intercepted;
        if (intercepted != null && intercepted != this) {
            n6.f_2 interceptor = (n6.f_2) this.getContext().j(n6.e_2.b);
            Intrinsics.checkNotNull(interceptor);
            K6.h dispatched = (K6.h) intercepted;
            AtomicReferenceFieldUpdater updater;
            // spin while the state still holds the K6.a_2.d marker
            do {
                updater = K6.h.j;
            } while (updater.get(dispatched) == K6.a_2.d);
            // Read again after the loop. The state is now anything except the marker, and only an
            // F6.g_2 is acted on.
            Object state = updater.get(dispatched);
            F6.g_2 cancellable = state instanceof F6.g_2 ? (F6.g_2) state : null;
            if (cancellable != null) {
                cancellable.q();
            }
        }
        // Assigned on every call, including when nothing was released.
        this.intercepted = b_2.b;
    }
}
