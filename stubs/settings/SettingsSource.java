// STAND-IN for Crashlytics' settings provider (crash reporting is a host service, absent here).
package settings;

public interface SettingsSource {
}
