package T;

import android.content.Context;

import app.toast.ToastRunnable;

/** A main-thread task picked by kind; hands on to ToastRunnable (4: {@code second} as a short toast in {@code first}). */
public final class b_2 implements Runnable {
    private final Runnable toast;

    public b_2(int kind, Object first, Object second) {
        toast = new ToastRunnable(kind, (Context) first, (String) second);
    }

    @Override
    public final void run() {
        toast.run();
    }
}
