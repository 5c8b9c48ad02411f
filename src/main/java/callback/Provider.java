/*
 * Supplies its value when get is called, and can itself be delivered as an Event.
 */
package callback;

/**
 * Provides a value on demand (stands for Firebase components' Provider); arriving providers are
 * the events a Listener hears.
 */
public interface Provider extends Event {
    Object get();
}
