// STAND-IN for the Firebase transport runtime's dependency provider (a Dagger provider; event
// upload is a host service, absent here).
package components;

public interface DependencyProvider {
}
