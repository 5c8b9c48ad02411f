/*
 * Slot for a later provider value, with a sentinel and listener.
 */
package app.providers;

import callback.Listener;

/**
 * A provider that may arrive later: stands for Firebase components' OptionalProvider. provided is
 * UNSET until provide() runs, and listener hears it then.
 */
public final class ProviderSlot {
    /**
     * Compared by identity, so even a null provided value counts as set.
     */
    public static final Object UNSET = new Object();

    public Object provided = UNSET;
    public Listener listener;
}
