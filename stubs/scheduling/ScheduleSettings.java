// STAND-IN for the Firebase transport runtime's scheduler config (event upload is a host service,
// absent here): its clock and the config of each priority.
package scheduling;

import java.util.Map;

import timing.Clock;

public final class ScheduleSettings {
    public final Clock clock;
    public final Map configs;

    public ScheduleSettings(Clock clock, Map configs) {
        this.clock = clock;
        this.configs = configs;
    }
}
