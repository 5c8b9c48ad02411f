// STAND-IN for Crashlytics' settings JSON transform (crash reporting is a host service, absent
// here).
package settings;

import org.json.JSONException;
import org.json.JSONObject;

import support.DefaultSettingsTransform;

public interface SettingsParser {
    AppSettings parse(DefaultSettingsTransform defaults, JSONObject json) throws JSONException;
}
