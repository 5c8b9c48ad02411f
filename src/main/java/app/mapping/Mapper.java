package app.mapping;

/**
 * A function from one value to another: stands for androidx.arch.core.util.Function as CameraX uses
 * it; see func.Mapper, which it is.
 */
public interface Mapper extends func.Mapper<Object, Object> {
}
