package app.util;

/** Told how a future ended: its value on success, or the failure. */
public interface Listener {
    void onSuccess(Object result);

    void onFailure(Throwable t);
}
