package app.session.events;

/**
 * A session's state.
 */
public class SessionState {
}
