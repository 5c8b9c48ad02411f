/*
 * Zero-argument Kotlin function that always returns Boolean.FALSE; a single shared instance is
 * built in the static initializer with arity 0.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlwaysFalseLambda extends Lambda implements Function0 {
    public static final AlwaysFalseLambda FALSE_INSTANCE;

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }

    static {
        FALSE_INSTANCE = new AlwaysFalseLambda(0);
    }

    public AlwaysFalseLambda(final int arity) {
        super(arity);
    }
}
