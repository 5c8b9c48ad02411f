/*
 * Returns an enum value's ordinal; a non-enum argument throws ClassCastException and null throws
 * NullPointerException.
 */
package app.camera.session;

/**
 * The ordinal of a state enum value, for switches over it.
 */
public final class StateOrdinals {
    private StateOrdinals() {
    }

    public static int ordinal(Object state) {
        return ((Enum<?>) state).ordinal();
    }
}
