/*
 * Contract for types that hand out a Function from getKotlinClass.
 */
package app.melreza;

import kotlin.Function;

public interface KClassProvider {
    Function getKotlinClass();
}
