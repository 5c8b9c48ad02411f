package app.melreza;

/**
 * Short form of {@link Intrinsics}: a areEqual, b checkNotNull, d checkNotNullExpressionValue,
 * e checkNotNullParameter, i the message prefix joined to a value.
 */
public final class i_2 {
    private i_2() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static String i(Object value, String prefix) {
        return prefix + value;
    }
}
