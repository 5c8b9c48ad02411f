/*
 * Turns a JSONObject into CrashSettings with a listener, and may throw JSONException.
 */
package app.crashreport;

import org.json.JSONException;
import org.json.JSONObject;

import app.misc.NoOpStub;

public interface JsonConfigParser {
    CrashSettings parse(NoOpStub listener, JSONObject json) throws JSONException;
}
