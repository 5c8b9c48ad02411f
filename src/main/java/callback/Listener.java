/*
 * Single-method callback; implementers receive each Event through notify.
 */
package callback;

public interface Listener {
    void notify(Event event);
}
