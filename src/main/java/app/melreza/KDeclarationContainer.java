/*
 * getJClass gives the Java class that a reference resolves against.
 */
package app.melreza;

/** The owner of a callable reference: a class or file facade. */
public interface KDeclarationContainer {
    Class getJClass();
}
