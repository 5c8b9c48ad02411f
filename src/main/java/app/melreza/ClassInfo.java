package app.melreza;

/** ClassReference under the name Reflection.kotlinClass gives it. */
public final class ClassInfo extends ClassReference {

    public ClassInfo(Class jClass) {
        super(jClass);
    }
}
