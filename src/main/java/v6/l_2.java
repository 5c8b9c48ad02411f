package v6;

/** A function of one argument (Kotlin's Function1). */
public interface l_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
