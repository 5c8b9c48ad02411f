package app.melreza;

import app.melreza.KClass;

/**
 * Anything that can report its Kotlin class.
 */
public interface KClassProvider {
    KClass getKotlinClass();
}
