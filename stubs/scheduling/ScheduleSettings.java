// STAND-IN for the Firebase transport runtime's scheduler config (event upload is a host service,
// absent here): made from its clock and the config of each priority; nothing is scheduled, so
// nothing reads them.
package scheduling;

import java.util.Map;

import timing.Clock;

public final class ScheduleSettings {
    public ScheduleSettings(Clock clock, Map configs) {
    }
}
