/*
 * Holds one mutable int in a public field; toString prints it, e.g. "5".
 */
package app.melreza;

import java.io.Serializable;

public final class IntRef implements Serializable {
    public int element;

    @Override
    public final String toString() {
        return String.valueOf(this.element);
    }
}
