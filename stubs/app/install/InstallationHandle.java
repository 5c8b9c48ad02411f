// STAND-IN for Firebase Crashlytics' installation-id provider (crash reporting needs Google's
// servers): instead of asking Firebase installations, it makes a random id once and keeps it.
package app.install;

import java.util.UUID;

public final class InstallationHandle implements InstallationDescriptor {
    private Ids ids;

    /** The installation's ids, made on the first call. */
    public synchronized Ids resolve() {
        if (ids == null) {
            // The id is kept only in memory, so each process makes a new one, whereas Crashlytics
            // keeps its id in shared preferences.
            ids = new Ids(UUID.randomUUID().toString().replace("-", ""));
        }
        return ids;
    }

    public static final class Ids {
        public final String id;

        public Ids(String id) {
            this.id = id;
        }
    }
}
