// STAND-IN for the Firebase transport runtime's upload conditions (event upload is a host service,
// absent here).
package scheduling;

public enum SchedulingFlag {
    DEVICE_IDLE
}
