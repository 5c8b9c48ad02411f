package app.melreza;

/** Renders a lambda as text, as Kotlin's reflection factory does. */
public final class r_2 {
    private r_2() {
    }

    public static String a(g_2 lambda) {
        return kotlin.jvm.internal.Reflection.renderLambdaToString(lambda);
    }
}
