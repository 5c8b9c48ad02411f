/*
 * Two callbacks taking int codes: state changes and errors.
 */
package app.ui;

/** Told of a session's state changes and errors, by code. */
public interface SessionStateListener {
    void onSessionState(int state);

    void onSessionError(int error);
}
