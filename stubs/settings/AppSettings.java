// STAND-IN for Crashlytics' settings (crash reporting is a host service, absent here): the settings
// version and the JSON they were read from.
package settings;

import org.json.JSONObject;

public class AppSettings {
    public final int settingsVersion;
    public final JSONObject json;

    public AppSettings(int settingsVersion, JSONObject json) {
        this.settingsVersion = settingsVersion;
        this.json = json;
    }
}
