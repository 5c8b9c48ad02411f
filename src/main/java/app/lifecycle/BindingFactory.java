/*
 * Zero-argument function object that BindingFragment hands to LazyKt.lazy, so each fragment's view
 * model is built on first access rather than at construction.
 */
package app.lifecycle;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class BindingFactory extends Lambda implements Function0 {
    /**
     * Shared zero-arity instance; every invoke returns a new SharedViewModel.
     */
    public static final BindingFactory INSTANCE = new BindingFactory(0);
    public BindingFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new app.viewmodel.SharedViewModel();
    }
}
