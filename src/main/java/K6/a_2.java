package K6;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

/** d marks a reusable cancellable continuation while it is being claimed (kotlinx's REUSABLE_CLAIMED). */
public final class a_2 {
    public static final Object d = DispatchedContinuationKt.REUSABLE_CLAIMED;

    private a_2() {
    }
}
