/*
 * Contract for a named store whose values are accepted, counted, then closed.
 */
package app.store;

/**
 * A store that is opened by name, takes values, counts them and is closed.
 */
public interface ValueStore {
    void open(String name);

    void accept(Object value);

    int count();

    void close();
}
