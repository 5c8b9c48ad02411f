package reflect;

/** A property seen through reflection. */
public interface KProperty extends KCallable {
}
