package K6;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import n6.d_2;

/**
 * A continuation run through a dispatcher (kotlinx's DispatchedContinuation). j updates the
 * reusable cancellable continuation it holds, which a_2.d marks while it is being claimed.
 */
public abstract class h implements d_2 {
    public static final AtomicReferenceFieldUpdater j = AtomicReferenceFieldUpdater.newUpdater(h.class, Object.class, "reusableCancellableContinuation");

    public volatile Object reusableCancellableContinuation;
}
