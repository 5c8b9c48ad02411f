package callbacks;

/** A function of one argument (Kotlin's Function1), the same as app.functions.Function1. */
public interface Function1 extends app.functions.Function1 {
}
