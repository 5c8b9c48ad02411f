// STAND-IN for Firebase Crashlytics' installation-id provider (crash reporting needs Google's
// servers): what identifies this installation of the app.
package app.install;

public interface InstallationDescriptor {
}
