package cameraimpl;

/** The states of camera2's capture session, in order. */
public enum SessionStates {
    UNINITIALIZED, INITIALIZED, GET_SURFACE, OPENING, OPENED, CLOSED, RELEASING, RELEASED;

    public static int ordinalOf(SessionStates state) {
        return state.ordinal();
    }

    public static String nameOf(SessionStates state) {
        return state.name();
    }
}
