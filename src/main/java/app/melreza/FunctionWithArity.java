package app.melreza;

import kotlin.Function;

/**
 * A Function that also reports how many parameters it takes.
 */
public interface FunctionWithArity extends Function {
    int getArity();
}
