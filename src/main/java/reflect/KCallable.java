package reflect;

/** A callable declaration seen through reflection. */
public interface KCallable {
}
