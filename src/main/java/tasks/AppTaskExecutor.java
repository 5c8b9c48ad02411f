/*
 * Provides a process-wide task executor, built lazily, that posts runnables to the main thread and
 * holds a shared disk-I/O executor.
 */
package tasks;

import android.os.Looper;

public final class AppTaskExecutor extends BaseTaskExecutor {
    public static volatile AppTaskExecutor instance;

    /**
     * This field is static, so it exists before any instance; its execute goes through getInstance
     * and builds the singleton on first use.
     */
    public static final DiskIoExecutor sharedExecutor = new DiskIoExecutor(
        1);
    public final MainHandlerExecutor mainExecutor = new MainHandlerExecutor();

    public AppTaskExecutor() {
        super(12);
    }

    public static AppTaskExecutor getInstance() {
        if (instance != null) {
            return instance;
        }
        // Double-checked locking. The volatile field makes the fully built instance visible to
        // readers that skip the lock.
        synchronized (AppTaskExecutor.class) {
            if (instance == null) {
                instance = new AppTaskExecutor();
            }
        }
        return instance;
    }

    public final void postToMainThread(Runnable runnable) {
        // A local copy of the field, so the check and the post below both see the same executor.
        MainHandlerExecutor executor = mainExecutor;
        // The main thread handler is created lazily, only once.
        if (executor.mainHandler == null) {
            // Two threads can both pass the outer check; the second check, made under the lock,
            // stops the second thread from replacing the first thread's handler.
            synchronized (executor.lock) {
                if (executor.mainHandler == null) {
                    // The handler is bound to the main looper, so posted runnables run on the UI
                    // thread.
                    executor.mainHandler = MainHandlerExecutor.createHandler(Looper.getMainLooper());
                }
            }
        }
        // post always queues the runnable, even when the caller is already on the main thread.
        executor.mainHandler.post(runnable);
    }
}
