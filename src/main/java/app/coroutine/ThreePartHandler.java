/*
 * Immutable triple: all three references are set once in the constructor and nothing here reads
 * them.
 */
package app.coroutine;

/** A handler made of three parts, any of which may be null. */
public final class ThreePartHandler {
    public final Object first;
    public final Object second;
    public final Object third;

    public ThreePartHandler(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
