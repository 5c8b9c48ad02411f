package androidx.databinding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Short name of {@link ViewDataBinding} as the binding classes call it: A mapBindings, B
 * requestRebind, C setRootTag, x executeBindings, y hasPendingBindings, g the root view.
 */
public abstract class e_2 extends ViewDataBinding {
    // ViewDataBinding's USE_CHOREOGRAPHER; BindingFragment reads it to initialise the class.
    public static boolean l = Build.VERSION.SDK_INT >= 16;

    public final View g;

    public e_2(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
        this.g = root;
    }

    public static Object[] A(View root, int numBindings, SparseIntArray viewsWithIds) {
        return mapBindings(null, root, numBindings, null, viewsWithIds);
    }

    public final void B() {
        requestRebind();
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    public final void C(View root) {
        setRootTag(root);
    }

    public abstract void x();

    public abstract boolean y();

    @Override
    protected final void executeBindings() {
        x();
    }

    @Override
    public final boolean hasPendingBindings() {
        return y();
    }

    @Override
    public void invalidateAll() {
        B();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
