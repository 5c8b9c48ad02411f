// STAND-IN for the Firebase transport runtime's component builder (event upload is a host service,
// absent here).
package building;

public interface ObjectBuilder {
    Object buildComponents();
}
