package merged;

/**
 * Holds one value for a role chosen by kind.
 */
public class MultiHolder {
    public final int kind;
    public Object value;

    public MultiHolder(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
