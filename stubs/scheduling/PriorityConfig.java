// STAND-IN for the Firebase transport runtime's per-priority upload config (event upload is a host
// service, absent here): the delay between attempts, the longest delay and the conditions.
package scheduling;

import java.util.Set;

public final class PriorityConfig {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set flags;

    public PriorityConfig(Long delta, Long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
