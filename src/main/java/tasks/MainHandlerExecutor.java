/*
 * Task executor that owns a four-thread pool for disk work. Its createHandler builds a Handler for
 * a given looper whose messages are asynchronous where the platform allows it.
 */
package tasks;

import androidx.core.os.HandlerCompat;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MainHandlerExecutor extends BaseTaskExecutor {
    public final ExecutorService diskIo;
    public final Object lock;
    public volatile Handler mainHandler;

    public MainHandlerExecutor() {
        super(12);

        lock = new Object();
        // Fixed pool of four threads, all made by DiskIoThreadFactory(3).
        diskIo = Executors.newFixedThreadPool(4, new DiskIoThreadFactory(3));
    }

    public static Handler createHandler(Looper looper) {
        // From API 28 the handler comes from HandlerCompat.createAsync. Older versions reflectively
        // call the hidden (Looper, Callback, boolean) constructor with true.
        if (Build.VERSION.SDK_INT >= 28) {
            return HandlerCompat.createAsync(looper);
        } else {
            try {
                return Handler.class
                        .getDeclaredConstructor(new Class[]{
                                        Looper.class, Handler.Callback.class, Boolean.TYPE})
                        .newInstance(looper, null, Boolean.TRUE);
            } catch (IllegalAccessException ignored) {
            } catch (InstantiationException ignored) {
            } catch (NoSuchMethodException ignored) {
            } catch (InvocationTargetException ignored) {
            }
            // If the hidden constructor is missing or fails, this falls back to a plain Handler on
            // the looper, whose messages are not asynchronous.
            return new Handler(looper);
        }
    }
}
