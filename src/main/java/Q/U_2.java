package Q;

import android.util.Log;

/** r(tag, throwable): logs a failure under the tag. */
public final class U_2 {
    private U_2() {
    }

    public static void r(String tag, Throwable throwable) {
        Log.e(tag, String.valueOf(throwable.getMessage()), throwable);
    }
}
