/*
 * Base for serializable callable references: it stores receiver, declaring class, name, signature
 * and a top-level flag, and leaves computeReflected to subclasses, which may cache its result in
 * the transient reflected field.
 */
package app.melreza;

import reflect.KCallable;

import java.io.Serializable;

public abstract class CallableRef implements KCallable, Serializable {
    public final boolean isTopLevel;
    public final String name;
    public final Class owner;
    /**
     * Transient, so a deserialized copy starts with this field null.
     */
    public transient KCallable reflected;
    public final Object receiver;
    public final String signature;

    public CallableRef(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public final KDeclarationContainer getOwner() {
        KDeclarationContainer kotlinClass;
        Class cls = this.owner;
        // A null owner gives a null container; both other branches end in a ClassReference, since
        // Reflection.kotlinClass also builds one.
        if (cls == null) {
            return null;
        }
        if (this.isTopLevel) {
            Reflection.factory.getClass();
            kotlinClass = new ClassReference(cls);
        } else {
            kotlinClass = Reflection.kotlinClass(cls);
        }
        return kotlinClass;
    }

    public abstract KCallable computeReflected();
}
