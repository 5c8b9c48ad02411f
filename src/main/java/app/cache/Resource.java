/*
 * Contract for a held value: the object itself, its class, its size, and how to release it.
 */
package app.cache;

public interface Resource {
    void recycle();

    Class getResourceClass();

    Object get();

    int getSize();
}
