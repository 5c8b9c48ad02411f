package app.melreza;

/** Marker of a Kotlin function value. */
public interface KClass {
}
