package kotlin.coroutines.internal;

public abstract class CoroutineSentinels {
    /**
     * Mutable and shared, and null until assigned.
     */
    public static h7.h activeHandler;
    /**
     * A single shared instance built with all-null arguments.
     */
    public static final h7.h EMPTY_HANDLER = new h7.h(null, null, null);
}
