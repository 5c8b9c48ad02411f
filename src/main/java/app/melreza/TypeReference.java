/*
 * Implements KType over a container's Java class, with the arguments kept as given, never nullable
 * and without annotations.
 */
package app.melreza;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

/** A type: its classifier and type arguments, rendered as the class name. */
public final class TypeReference implements KType {
    public final KDeclarationContainer classifier;
    public final List arguments;

    public TypeReference(KDeclarationContainer classifier, List arguments) {
        this.classifier = classifier;
        this.arguments = arguments;
    }

    /** The type as text: the Java class name, or with the Kotlin name where one is asked for. */
    public final String render(boolean kotlinNames) {
        // Example: for java.lang.String, false renders java.lang.String and true renders
        // kotlin.String. The type arguments are left out either way, so List<String> and List<Int>
        // render alike.
        Class jClass = classifier.getJClass();
        // getQualifiedName is null for a local or anonymous class, and render returns that null.
        return kotlinNames ? JvmClassMappingKt.getKotlinClass(jClass).getQualifiedName() : jClass.getName();
    }

    @Override
    public final KClassifier getClassifier() {
        // The classifier is looked up from the Java class on every call; it is not stored.
        return JvmClassMappingKt.getKotlinClass(classifier.getJClass());
    }

    @Override
    public final List<KTypeProjection> getArguments() {
        return arguments;
    }

    @Override
    public final boolean isMarkedNullable() {
        return false;
    }

    @Override
    public final List getAnnotations() {
        return Collections.emptyList();
    }

    @Override
    public final String toString() {
        return render(true);
    }
}
