// STAND-IN for Firebase Crashlytics' HTTP request factory (crash reporting needs Google's
// servers): held with the settings URL; no request is made here.
package app.net;

public final class RequestSpec {
}
