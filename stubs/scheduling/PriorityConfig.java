// STAND-IN for the Firebase transport runtime's per-priority upload config (event upload is a host
// service, absent here): made from the delay between attempts, the longest delay and the
// conditions; nothing is uploaded, so nothing reads them.
package scheduling;

import java.util.Set;

public final class PriorityConfig {
    public PriorityConfig(Long delta, Long maxAllowedDelay, Set flags) {
    }
}
