// STAND-IN for Crashlytics' file store (crash reporting is a host service, absent here): the
// directory its files live in.
package files;

import java.io.File;

public final class FileStore {
    public final Object rootDir;

    public FileStore(File rootDir) {
        this.rootDir = rootDir;
    }
}
