/*
 * Two-phase holder: a list of waiting providers and, once built, their values.
 */
package app.providers;

import callback.Provider;

import java.util.ArrayList;
import java.util.List;

/**
 * Values of a set of providers, collected once asked for: stands for Firebase components'
 * LazySet. values is null until then, and providers added before wait in pending.
 */
public final class PendingList {
    public final List<Provider> pending = new ArrayList<>();
    /**
     * Null, not an empty list, marks values not yet collected.
     */
    public List<Object> values;
}
