// STAND-IN for the Firebase transport runtime's time module (event upload is a host service,
// absent here): SYSTEM reads the system time.
package timing;

import time.TimeSource;

public final class ClockDefaults {
    public static final TimeSource SYSTEM = System::currentTimeMillis;

    private ClockDefaults() {
    }
}
