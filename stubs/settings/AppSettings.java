// STAND-IN for Crashlytics' settings (crash reporting is a host service, absent here): what a
// settings transform makes; nothing reads them here.
package settings;

public class AppSettings {
}
