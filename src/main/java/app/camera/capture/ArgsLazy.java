/*
 * Holds a header map typed as Object, so readers must cast it to a map before use.
 */
package app.camera.capture;

import java.util.HashMap;

/**
 * A request's headers (an HTTP request being built): headers maps each header name to its value.
 */
public class ArgsLazy {
    public final Object headers = new HashMap<String, String>();
}
