package kotlin.coroutines.internal;

import n6.d_2;
import n6.i_2;

/**
 * Stands where a released intercepted continuation was (Kotlin's CompletedContinuation); b is the
 * one instance. It has no context and cannot be resumed.
 */
public final class b_2 implements d_2 {
    public static final b_2 b = new b_2();

    private b_2() {
    }

    @Override
    public i_2 getContext() {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public void resumeWith(Object result) {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public String toString() {
        return "This continuation is already complete";
    }
}
