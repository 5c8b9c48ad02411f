/*
 * create gets the Kotlin class key and the type-argument list for that request.
 */
package app.inject;

import java.util.List;

import kotlin.reflect.KClass;

/** Makes the instance for a class key and its type arguments. */
public interface Factory {
    Object create(KClass key, List args);
}
