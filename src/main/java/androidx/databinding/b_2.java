package androidx.databinding;

/** Short name of {@link DataBindingUtil}'s mapper: a is the app's merged mapper. */
public final class b_2 {
    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();

    private b_2() {
    }
}
