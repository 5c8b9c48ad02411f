// STAND-IN for the Firebase transport runtime's settings (event upload is a host service, absent
// here).
package runtime;

public class RuntimeSettings {
}
