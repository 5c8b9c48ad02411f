/*
 * Wraps a Java Class as a declaration container whose equality, hash and text all come from that
 * class, so two wrappers of one class are equal and hash alike; a null class is rejected by
 * Kotlin's parameter check.
 */
package app.melreza;

import kotlin.jvm.internal.Intrinsics;

public class ClassReference implements KDeclarationContainer {
    public final Class jClass;

    public ClassReference(Class jClass) {
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        this.jClass = jClass;
    }

    @Override
    public final Class getJClass() {
        return this.jClass;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof ClassReference) && Intrinsics.areEqual(this.jClass, ((ClassReference) obj).jClass)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
