/*
 * Serializable marker with one shared INSTANCE and no fields.
 */
package app.melreza;

import java.io.Serializable;

public final class NoReceiver implements Serializable {
    public static final NoReceiver INSTANCE = new NoReceiver();
}
