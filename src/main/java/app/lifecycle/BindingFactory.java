package app.lifecycle;

import v6.a_2;

import app.melreza.j_2;

public final class BindingFactory extends j_2 implements a_2 {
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
