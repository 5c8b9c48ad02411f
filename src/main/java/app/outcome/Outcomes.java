package app.outcome;

import kotlin.ResultKt;

/** Kotlin Result values seen from Java. */
public final class Outcomes {
    private Outcomes() {
    }

    /** Throws the exception a failed result holds; any other value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
