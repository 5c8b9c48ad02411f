package app.melreza;

/** A class seen without full reflection; equal when it wraps the same Java class. */
public final class ClassInfo implements KDeclarationContainer {
    public final Class jClass;

    public ClassInfo(Class jClass) {
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        this.jClass = jClass;
    }

    @Override
    public final Class getJClass() {
        return jClass;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ClassInfo && jClass.equals(((ClassInfo) obj).jClass);
    }

    @Override
    public final int hashCode() {
        return jClass.hashCode();
    }
}
