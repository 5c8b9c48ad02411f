package f2;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** R: a synchronized lazy value (Kotlin's lazy {}). */
public final class a_2 {
    private a_2() {
    }

    public static <T> kotlin.Lazy<T> R(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}
