// STAND-IN for the Firebase transport's event priority (event upload is a host service, absent
// here).
package priority;

public enum EventPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
