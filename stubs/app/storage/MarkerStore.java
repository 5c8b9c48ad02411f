// STAND-IN for Firebase Crashlytics' file store (crash reporting needs Google's servers): the
// directory that holds its marker files.
package app.storage;

import java.io.File;

public final class MarkerStore {
    public final File directory;

    public MarkerStore(File directory) {
        this.directory = directory;
    }
}
