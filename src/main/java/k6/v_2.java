package k6;

/** Kotlin's Unit value: {@code v_2.a}. */
public final class v_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private v_2() {
    }
}
