/*
 * Stores only the integer kind that subclasses pass in, such as 12 from AppTaskExecutor.
 */
package tasks;

/**
 * Base of the app's task executors (androidx.arch's TaskExecutor); kind names the variant.
 */
public abstract class BaseTaskExecutor {
    public final int kind;

    public BaseTaskExecutor(int kind) {
        this.kind = kind;
    }
}
