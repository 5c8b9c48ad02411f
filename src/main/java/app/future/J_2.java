package app.future;

/** The toolbar's listener for clicks on its menu view's items; {@code c} is the toolbar. */
public final class J_2 {
    public final Object c;

    public J_2(Object c) {
        this.c = c;
    }
}
