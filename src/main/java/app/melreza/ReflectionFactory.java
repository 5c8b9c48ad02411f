package app.melreza;

/** The basic reflection factory, used when full Kotlin reflection is not on the class path. */
public class ReflectionFactory {
}
