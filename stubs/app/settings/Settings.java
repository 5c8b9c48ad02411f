// STAND-IN for the Firebase transport runtime's backend registry (event upload is a host service,
// absent here).
package app.settings;

public interface Settings {
}
