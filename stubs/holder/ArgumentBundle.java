// STAND-IN for the Firebase transport runtime's component arguments (event upload is a host
// service, absent here): up to seven values, in order.
package holder;

public final class ArgumentBundle {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;
}
