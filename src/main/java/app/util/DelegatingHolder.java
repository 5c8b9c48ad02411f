package app.util;

/** Holds the object it hands work on to, with the kind that says how. */
public final class DelegatingHolder {
    public final Object delegate;
    public final int kind;

    public DelegatingHolder(Object delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }
}
