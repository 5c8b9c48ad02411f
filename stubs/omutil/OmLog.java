// STAND-IN for the ad measurement SDK's log (IAB Open Measurement, part of the ad SDKs; not
// rebuilt).
package omutil;

import android.util.Log;

public final class OmLog {
    private OmLog() {
    }

    public static void error(String message, Exception e) {
        Log.e("OMIDLIB", message, e);
    }
}
