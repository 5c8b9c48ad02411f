/*
 * Receives each event argument through one accept method.
 */
package callback;

import events.Argument;

/** Handles one event handed to it (the component runtime's event handler). */
public interface Callback {
    void accept(Argument argument);
}
