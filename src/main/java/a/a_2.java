package a;

/**
 * Base of the app's task executors (androidx.arch's TaskExecutor); kind names the variant.
 */
public abstract class a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }
}
