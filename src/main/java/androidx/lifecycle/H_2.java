package androidx.lifecycle;

/**
 * A MutableLiveData under its short name, with the short method names callers use: d() is
 * getValue(), e(owner, observer) observe, f(observer) observeForever, i(observer) removeObserver
 * and j(value) setValue; e(value) is setValue too (the camera's last-media uri is set through it).
 */
public class H_2<T> extends MutableLiveData<T> {
    public H_2() {
    }

    public T d() {
        return getValue();
    }

    public void e(T value) {
        setValue(value);
    }

    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public void f(Observer<? super T> observer) {
        observeForever(observer);
    }

    public void i(Observer<? super T> observer) {
        removeObserver(observer);
    }

    public void j(T value) {
        setValue(value);
    }
}
