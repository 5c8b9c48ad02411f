/*
 * Shared one-argument predicate that returns Boolean TRUE exactly when its argument is null, with
 * INSTANCE as the reusable object.
 */
package app.functions;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class NullCheck extends Lambda implements Function1 {
    public static final NullCheck INSTANCE = new NullCheck(1);

    @Override
    public final Object invoke(Object value) {
        return Boolean.valueOf(value == null);
    }

    public NullCheck(int arity) {
        super(arity);
    }
}
