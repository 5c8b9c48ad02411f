// STAND-IN for the Firebase transport runtime's time source (event upload is a host service,
// absent here).
package time;

import timing.Clock;

public interface TimeSource extends Clock {
    long getTime();
}
