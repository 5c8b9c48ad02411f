package app.melreza;

/** Short form of {@link Reflection}: a is the reflection factory in use. */
public final class q_2 {
    public static final ReflectionFactory a = Reflection.factory;

    private q_2() {
    }
}
