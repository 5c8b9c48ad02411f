package app.melreza;

import app.melreza.KClass;

/**
 * A KClass that also reports how many parameters it takes.
 */
public interface FunctionWithArity extends KClass {
    int getArity();
}
