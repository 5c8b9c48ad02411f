package androidx.fragment.app;

/**
 * A FragmentManager under its short name.
 */
public class W_2 extends FragmentManager {
}
