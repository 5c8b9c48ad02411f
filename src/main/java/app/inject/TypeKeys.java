/*
 * Turns a Kotlin class key into its Java Class, so caches keyed by Class match keys that are given
 * as KClass.
 */
package app.inject;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** Class keys: the Java class behind a Kotlin class key. */
public final class TypeKeys {
    private TypeKeys() {
    }

    public static Class<?> keyClass(KClass key) {
        return JvmClassMappingKt.getJavaClass(key);
    }
}
