/*
 * Wraps an adapter and an entry so the hand-off can run later, from Java as a Runnable or from
 * Kotlin as a no-argument function.
 */
package adapters;

import settings.MapEntry;

/** Hands an entry to its adapter when run. */
public final class EntryCallback implements Runnable, kotlin.jvm.functions.Function0<Object> {
    public final Adapter adapter;
    public final MapEntry entry;

    public EntryCallback(Adapter adapter, MapEntry entry) {
        this.adapter = adapter;
        this.entry = entry;
    }

    @Override
    public final void run() {
        adapter.onEntry(entry);
    }

    @Override
    public final Object invoke() {
        run();
        // Unit is what a Kotlin function with no real result returns.
        return kotlin.Unit.INSTANCE;
    }
}
