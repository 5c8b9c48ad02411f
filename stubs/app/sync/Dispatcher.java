// STAND-IN for the Firebase transport runtime's synchronization guard (event upload is a host service,
// absent here).
package app.sync;

public interface Dispatcher {
}
