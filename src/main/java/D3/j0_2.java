package D3;

/** Holds the two parts a supplier builds its object from. */
public final class j0_2 {
    public final Object b;
    public final Object d;

    public j0_2(Object b, Object d) {
        this.b = b;
        this.d = d;
    }
}
