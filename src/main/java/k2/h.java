package k2;

import androidx.lifecycle.ViewModelProvider;

/** An object built from its two parts. */
public final class h {
    public final D2.h first;
    public final ViewModelProvider second;

    public h(D2.h first, ViewModelProvider second) {
        this.first = first;
        this.second = second;
    }
}
