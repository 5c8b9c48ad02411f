// STAND-IN for Firebase Crashlytics' settings-request metadata (crash reporting needs Google's
// servers): the app and device values sent as request headers and parameters.
package app.capture;

import app.install.InstallationDescriptor;

public final class AppMetadata {
    public final String appId;
    public final String model;
    public final String osBuild;
    public final String osDisplay;
    public final InstallationDescriptor installation;
    public final String buildVersion;
    public final String displayVersion;
    public final int source;
    public final String instance;

    public AppMetadata(String appId, String model, String osBuild, String osDisplay, InstallationDescriptor installation, String buildVersion, String displayVersion, int source, String instance) {
        this.appId = appId;
        this.model = model;
        this.osBuild = osBuild;
        this.osDisplay = osDisplay;
        this.installation = installation;
        this.buildVersion = buildVersion;
        this.displayVersion = displayVersion;
        this.source = source;
        this.instance = instance;
    }
}
