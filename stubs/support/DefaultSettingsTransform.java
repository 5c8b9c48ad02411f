// STAND-IN for Crashlytics' default settings transform (crash reporting is a host service, absent
// here): the settings keep the default values, whatever the JSON holds.
package support;

import org.json.JSONObject;

import settings.AppSettings;
import settings.SettingsParser;

public class DefaultSettingsTransform implements SettingsParser {
    public DefaultSettingsTransform(int kind) {
    }

    @Override
    public AppSettings parse(DefaultSettingsTransform defaults, JSONObject json) {
        return new AppSettings();
    }
}
