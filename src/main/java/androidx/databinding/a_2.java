package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Short name of {@link DataBinderMapper}: a collectDependencies, b getDataBinder, c getLayoutId.
 */
public abstract class a_2 extends DataBinderMapper {
    public List<DataBinderMapper> a() {
        return Collections.emptyList();
    }

    public abstract e_2 b(int layoutId, View view);

    public abstract int c(String tag);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        return a();
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return b(layoutId, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        return c(tag);
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
