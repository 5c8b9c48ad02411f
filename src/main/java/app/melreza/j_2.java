package app.melreza;

/** Short name of {@link Lambda}. */
public abstract class j_2 extends Lambda {
    public j_2(int arity) {
        super(arity);
    }
}
