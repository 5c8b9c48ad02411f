package app.function;

/**
 * Takes a value: stands for androidx.core.util.Consumer as CameraX uses it.
 */
public interface Consumer<T> {
    void accept(T value);
}
