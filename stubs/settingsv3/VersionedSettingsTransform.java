// STAND-IN for Crashlytics' version 3 settings transform (crash reporting is a host service,
// absent here): as nothing reads the settings, it parses as the default transform does.
package settingsv3;

import support.DefaultSettingsTransform;

public class VersionedSettingsTransform extends DefaultSettingsTransform {
    public VersionedSettingsTransform(int kind) {
        super(kind);
    }
}
