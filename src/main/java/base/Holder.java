package base;

/**
 * Holds one value; kind tells what it holds.
 */
public class Holder {
    public final int kind;
    public Object value;

    public Holder(Object value) {
        this.kind = 0;
        this.value = value;
    }

    public Holder(int kind, boolean ignored) {
        this.kind = kind;
    }
}
