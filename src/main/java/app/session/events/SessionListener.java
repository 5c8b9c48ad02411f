/*
 * Two callbacks: onUpdate gets each update, onState each new state.
 */
package app.session.events;

/**
 * Hears a session's updates and state changes.
 */
public interface SessionListener {
    void onUpdate(SessionUpdate update);

    void onState(SessionState state);
}
