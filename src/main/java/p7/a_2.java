package p7;

import org.koin.core.KoinApplication;

/** A Koin application being declared: {@code a} is the Koin container it builds. */
public final class a_2 {
    public final KoinApplication application = KoinApplication.Companion.init();
    public final KoinContainer a = new KoinContainer(application.getKoin());
}
