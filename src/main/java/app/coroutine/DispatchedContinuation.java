/*
 * Exposes a volatile slot plus a static field updater so the slot can be compare-and-set
 * atomically without wrapping it in an AtomicReference.
 */
package app.coroutine;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.Continuation;

/**
 * A continuation run through a dispatcher (stands for kotlinx's DispatchedContinuation, whose
 * state is private). REUSABLE_CONTINUATION_UPDATER updates the reusable cancellable continuation
 * it holds, which kotlinx's REUSABLE_CLAIMED marks while it is being claimed.
 */
public abstract class DispatchedContinuation implements Continuation {
    /**
     * newUpdater finds the field by name through reflection. The field below must keep that exact
     * name, stay volatile and have type Object, or class initialisation fails.
     */
    public static final AtomicReferenceFieldUpdater REUSABLE_CONTINUATION_UPDATER = AtomicReferenceFieldUpdater.newUpdater(DispatchedContinuation.class, Object.class, "reusableCancellableContinuation");

    public volatile Object reusableCancellableContinuation;
}
