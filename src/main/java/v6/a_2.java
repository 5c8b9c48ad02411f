package v6;

/** A function of no arguments (Kotlin's Function0). */
public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}
