package p7;

import org.koin.core.Koin;

import kotlin.jvm.JvmClassMappingKt;

/** The app's Koin: b() creates the eager instances; get() hands out a declared service. */
public final class KoinContainer {
    public final Koin koin;

    public KoinContainer(Koin koin) {
        this.koin = koin;
    }

    public final void b() {
        koin.createEagerInstances();
    }

    public final <T> T get(Class<T> type) {
        return koin.get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }
}
