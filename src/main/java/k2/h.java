package k2;

import A.u0_2;

/** An object built from its two parts. */
public final class h {
    public final D2.h first;
    public final u0_2 second;

    public h(D2.h first, u0_2 second) {
        this.first = first;
        this.second = second;
    }
}
