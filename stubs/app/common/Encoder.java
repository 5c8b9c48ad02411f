// STAND-IN for the Firebase transport runtime's uptime clock (event upload is a host service, absent
// here); it is one of the runtime's clocks.
package app.common;

import timing.Clock;

public interface Encoder extends Clock {
}
