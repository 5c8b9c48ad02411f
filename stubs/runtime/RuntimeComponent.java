// STAND-IN for the Firebase transport runtime's component (event upload is a host service, absent
// here): the parts it was built from.
package runtime;

import components.DependencyProvider;

public final class RuntimeComponent {
    public static Object sharedInstance;

    public final DependencyProvider executor;
    public final DependencyProvider context;
    public final DependencyProvider backendRegistry;
    public final DependencyProvider store;
    public final RuntimeSettings settings;
    public final RuntimeScheduler scheduler;
    public final Object uploader;

    public RuntimeComponent(DependencyProvider executor, DependencyProvider context, DependencyProvider backendRegistry,
            DependencyProvider store, RuntimeSettings settings, RuntimeScheduler scheduler, Object uploader) {
        this.executor = executor;
        this.context = context;
        this.backendRegistry = backendRegistry;
        this.store = store;
        this.settings = settings;
        this.scheduler = scheduler;
        this.uploader = uploader;
    }
}
