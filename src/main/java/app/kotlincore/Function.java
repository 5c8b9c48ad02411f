package app.kotlincore;

import app.melreza.KClass;

/** A Kotlin function value. */
public interface Function extends KClass {
}
