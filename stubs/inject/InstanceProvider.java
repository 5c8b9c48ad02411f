// STAND-IN for the Firebase transport runtime's instance provider (a Dagger provider; event upload
// is a host service, absent here).
package inject;

public interface InstanceProvider {
    Object get();
}
