package k6;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** {@code a_2.d(initializer)}: a synchronized lazy value (Kotlin's lazy {}). */
public final class a_2 {
    private a_2() {
    }

    public static <T> k_2<T> d(Function0<? extends T> initializer) {
        final kotlin.Lazy<T> lazy = LazyKt.lazy(initializer);
        return new k_2<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
