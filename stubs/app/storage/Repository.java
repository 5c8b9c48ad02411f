// STAND-IN for the Firebase transport runtime's event store (event upload is a host service, absent
// here).
package app.storage;

public interface Repository {
}
