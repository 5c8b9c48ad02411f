// STAND-IN for the Firebase transport runtime's clock (event upload is a host service, absent
// here).
package timing;

public interface Clock {
}
