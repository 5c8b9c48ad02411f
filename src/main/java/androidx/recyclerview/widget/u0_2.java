package androidx.recyclerview.widget;

/** An item of a staggered grid that spans every column; b is its adapter position. */
public final class u0_2 {
    public int b;
}
