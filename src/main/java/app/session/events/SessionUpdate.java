package app.session.events;

/**
 * An update of a session.
 */
public class SessionUpdate {
}
