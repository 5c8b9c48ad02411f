package app.kotlincore;

/** checkFailure: rethrows the exception a failed Kotlin Result holds (Result.throwOnFailure). */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void checkFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
