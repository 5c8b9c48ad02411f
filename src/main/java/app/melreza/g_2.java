package app.melreza;

import kotlin.jvm.internal.FunctionBase;

/** A function object that reports its arity (Kotlin's FunctionBase). */
public interface g_2 extends FunctionBase {
}
