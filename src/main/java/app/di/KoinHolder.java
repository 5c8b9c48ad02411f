/*
 * Static home for the started Koin container and its start lock, with a typed lookup helper.
 */
package app.di;

import org.koin.core.Koin;

import kotlin.jvm.JvmClassMappingKt;

/** The app-wide Koin: the started container (null until MainApp starts it) and the lock its start holds. */
public final class KoinHolder {
    public static final Object LOCK = new Object();
    public static Koin koin;

    private KoinHolder() {
    }

    /** The declared service of this type. */
    public static <T> T get(Class<T> type) {
        // Converts the Java class to a KClass and asks for an unqualified instance with no
        // parameters; koin must already be assigned.
        return koin.get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }
}
