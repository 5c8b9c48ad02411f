/*
 * Holds one shared no-op Function0 that returns Unit, for wherever a default function is needed.
 */
package defaults;

/** The default function of a lambda built without a receiver: it does nothing. */
public final class CachedValue {
    public static final kotlin.jvm.functions.Function0<Object> DEFAULT = () -> kotlin.Unit.INSTANCE;

    private CachedValue() {
    }
}
