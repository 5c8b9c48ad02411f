package functions;

/**
 * A suspending function of two arguments: stands for Kotlin's Function3 of a suspend lambda (the
 * last argument is the continuation).
 */
public interface SuspendBinaryFunction {
    Object invoke(Object first, Object second, Object continuation);
}
