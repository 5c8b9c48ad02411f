/*
 * Owns one Controller whose callback set is copy-on-write, so it can be iterated while callbacks
 * are being added or removed.
 */
package app.capture;

import android.util.Log;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** Holds an encoder controller: its registered callbacks and its error report. */
public final class ControllerHolder {
    public final Controller controller = new Controller();

    public static final class Controller {
        public final Set<Callback> callbacks = new CopyOnWriteArraySet<>();

        /** Reports an encoder error: code 1 for a codec error, 0 for any other. */
        public void report(int code, String message, Throwable t) {
            // Only logs, under the tag Encoder, with the throwable's stack trace; the code number
            // is printed and changes nothing else.
            Log.e("Encoder", "Encoder error " + code + ": " + message, t);
        }
    }
}
