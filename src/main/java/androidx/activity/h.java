package androidx.activity;

import adapters.Adapter;
import settings.MapEntry;

/**
 * Several small callbacks merged into one class; {@code kind} selects the body. Kind 2 hands an
 * entry to its adapter when run.
 */
public final class h implements Runnable, kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public h(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                ((Adapter) this.first).onEntry((MapEntry) this.second);
        }
    }

    @Override
    public final Object invoke() {
        run();
        return kotlin.Unit.INSTANCE;
    }
}
