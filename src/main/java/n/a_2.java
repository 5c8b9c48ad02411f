package n;

import android.os.Looper;

import tasks.MainHandlerExecutor;

public final class a_2 extends a.a_2 {
    public static volatile a_2 instance;

    public static final m1.b_2 sharedExecutor = new m1.b_2(
        1);
    public final MainHandlerExecutor mainExecutor = new MainHandlerExecutor();

    public a_2() {
        super(12);
    }

    public static a_2 getInstance() {
        if (instance != null) {
            return instance;
        }
        // Double-checked locking. The volatile field makes the fully built instance visible to
        // readers that skip the lock.
        synchronized (a_2.class) {
            if (instance == null) {
                instance = new a_2();
            }
        }
        return instance;
    }

    public final void postToMainThread(Runnable runnable) {
        MainHandlerExecutor executor = mainExecutor;
        // The main thread handler is created lazily, only once.
        if (executor.mainHandler == null) {
            synchronized (executor.lock) {
                if (executor.mainHandler == null) {
                    executor.mainHandler = MainHandlerExecutor.createHandler(Looper.getMainLooper());
                }
            }
        }
        // post always queues the runnable, even when the caller is already on the main thread.
        executor.mainHandler.post(runnable);
    }
}
