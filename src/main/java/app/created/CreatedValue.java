/*
 * Carries a single int kind, fixed at construction.
 */
package app.created;

/**
 * A value made fresh for each request (kind 1).
 */
public final class CreatedValue {
    public final int kind;

    public CreatedValue(int kind) {
        this.kind = kind;
    }
}
