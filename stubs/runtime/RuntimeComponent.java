// STAND-IN for the Firebase transport runtime's component (event upload is a host service, absent
// here): it is built from its parts and runs nothing.
package runtime;

import components.DependencyProvider;

public final class RuntimeComponent {
    public RuntimeComponent(DependencyProvider executor, DependencyProvider context, DependencyProvider backendRegistry,
            DependencyProvider store, RuntimeSettings settings, RuntimeScheduler scheduler, Object uploader) {
    }
}
