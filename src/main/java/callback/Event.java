package callback;

/**
 * What a Listener is notified of.
 */
public interface Event {
}
