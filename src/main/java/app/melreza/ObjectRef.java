/*
 * Holds one mutable object reference; toString prints it, or "null" when unset.
 */
package app.melreza;

import java.io.Serializable;

public final class ObjectRef implements Serializable {
    public Object element;

    @Override
    public final String toString() {
        return String.valueOf(this.element);
    }
}
