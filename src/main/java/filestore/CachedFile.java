/*
 * Owns the file of one file-backed store and publishes errors through a state flow that starts at
 * null. The static lock and the ordered set of path strings are shared by all instances, and since
 * LinkedHashSet is not thread-safe, code touching instances from several threads has to hold lock.
 */
package filestore;

import java.io.File;
import java.util.LinkedHashSet;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A file-backed store (DataStore's single-process store): the file it owns, the flow its readers
 * follow, and the set of files held by live stores under a shared lock.
 */
public final class CachedFile {
    public static final Object lock = new Object();
    public static final LinkedHashSet<String> instances = new LinkedHashSet<>();

    public final MutableStateFlow<Object> errors = StateFlowKt.MutableStateFlow(null);
    private final File file;

    public CachedFile(File file) {
        this.file = file;
    }

    public final File file() {
        return this.file;
    }
}
