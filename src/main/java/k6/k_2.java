package k6;

/** A lazily computed value (Kotlin's Lazy). */
public interface k_2<T> extends kotlin.Lazy<T> {
}
