package app.melreza;

import java.util.List;

/** A type: its classifier and type arguments. */
public final class TypeReference {
    public final KDeclarationContainer classifier;
    public final List arguments;

    public TypeReference(KDeclarationContainer classifier, List arguments) {
        this.classifier = classifier;
        this.arguments = arguments;
    }
}
