/*
 * Provides the shared always-false function through KClassProvider, using value equality. Every
 * instance returns the same FALSE_INSTANCE, so any two instances compare equal and share one hash
 * code.
 */
package app.ui;

import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;
import app.melreza.KClassProvider;

public final class AlwaysFalseFunctionHolder implements KClassProvider {

    @Override
    public final Function getKotlinClass() {
        return AlwaysFalseLambda.FALSE_INSTANCE;
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof AlwaysFalseFunctionHolder && o instanceof KClassProvider && Intrinsics.areEqual(AlwaysFalseLambda.FALSE_INSTANCE, ((KClassProvider)o).getKotlinClass());
    }

    @Override
    public final int hashCode() {
        return AlwaysFalseLambda.FALSE_INSTANCE.hashCode();
    }
}
