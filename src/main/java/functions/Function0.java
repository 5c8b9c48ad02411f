package functions;

/** A function of no arguments (Kotlin's Function0), the same as app.functions.Function0. */
public interface Function0 extends app.functions.Function0 {
}
