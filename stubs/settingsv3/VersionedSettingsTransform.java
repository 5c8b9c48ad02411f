// STAND-IN for Crashlytics' version 3 settings transform (crash reporting is a host service,
// absent here): the settings are the JSON given.
package settingsv3;

import org.json.JSONObject;

import settings.AppSettings;
import settings.SettingsParser;
import support.DefaultSettingsTransform;

public class VersionedSettingsTransform implements SettingsParser {
    public final int kind;

    public VersionedSettingsTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public AppSettings parse(DefaultSettingsTransform defaults, JSONObject json) {
        return new AppSettings(3, json);
    }
}
