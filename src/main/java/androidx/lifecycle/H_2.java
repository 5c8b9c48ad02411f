package androidx.lifecycle;

/**
 * A MutableLiveData under its short name.
 */
public class H_2<T> extends MutableLiveData<T> {
    public H_2() {
    }
}
