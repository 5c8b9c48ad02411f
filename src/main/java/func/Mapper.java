package func;

/**
 * A function from one value to another: stands for androidx.arch.core.util.Function.
 */
public interface Mapper<I, O> {
    O apply(I input);
}
