// STAND-IN for the Firebase transport runtime's work scheduler (event upload is a host service,
// absent here).
package runtime;

public class RuntimeScheduler {
}
