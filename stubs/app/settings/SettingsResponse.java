// STAND-IN for Firebase Crashlytics' settings HTTP response (crash reporting needs Google's
// servers): a status code and a body.
package app.settings;

public final class SettingsResponse {
    public final int statusCode;
    public final String body;

    public SettingsResponse(int statusCode, String body) {
        this.statusCode = statusCode;
        this.body = body;
    }
}
