/*
 * Lists session states in lifecycle order, so ordinal comparisons follow that order.
 */
package cameraimpl;

/** The states of camera2's capture session, in order. */
public enum SessionStates {
    UNINITIALIZED, INITIALIZED, GET_SURFACE, OPENING, OPENED, CLOSED, RELEASING, RELEASED
}
