// STAND-IN for the Firebase transport runtime's scheduler config (event upload is a host service,
// absent here).
package app.work;

public interface Database {
}
