/*
 * Mutable box for one value, tagged with a fixed kind.
 */
package app.util;

/**
 * Holds one value for a role chosen by kind.
 */
public class ValueHolder {
    public final int kind;
    public Object value;

    public ValueHolder(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
