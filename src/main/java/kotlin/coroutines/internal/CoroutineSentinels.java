/*
 * Shared static handlers: one mutable active handler and a fixed handler built from three nulls.
 */
package kotlin.coroutines.internal;

import app.coroutine.ThreePartHandler;

public abstract class CoroutineSentinels {
    public static ThreePartHandler activeHandler;
    public static final ThreePartHandler EMPTY_HANDLER = new ThreePartHandler(null, null, null);
}
