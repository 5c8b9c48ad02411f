package r7;

/** The app-wide Koin context: a is its lock, b the started Koin (null until MainApp starts it). */
public final class a_2 {
    public static final Object a = new Object();
    public static p7.KoinContainer b;

    private a_2() {
    }
}
