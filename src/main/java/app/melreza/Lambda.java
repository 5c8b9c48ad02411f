package app.melreza;

import app.kotlincore.Function;

/** A function object of fixed arity: Kotlin's own Lambda, seen as this app's function types. */
public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> implements FunctionWithArity, Function {
    public Lambda(int arity) {
        super(arity);
    }
}
