/*
 * Base fragment that inflates its layout through the data-binding mapper and keeps the root view
 * after its view is destroyed, handing that root back on later onCreateView calls. The first
 * onCreateView inflates layoutId and stores the binding and the root. A later call, while rootView
 * survives, recovers the binding from the view's tags and detaches the view from any old parent
 * before returning it. onViewCreated runs onFirstViewCreated until onDestroy resets the flag, and
 * runs initViews every time. onDestroyView clears only the binding fields, while onDestroy clears
 * rootView and the flag. The view model is created lazily and read through the accessors below.
 */
package app.lifecycle;

import com.dorbetix.locationonphoto.geotag.mapcamera.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.MergedDataBinderMapper;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

public abstract class BindingFragment<B extends androidx.databinding.ViewDataBinding> extends BaseFragment {
    /** The app's layouts to their bindings (DataBindingUtil keeps its own mapper private). */
    private static final MergedDataBinderMapper MAPPER = new DataBinderMapperImpl();

    /**
     * Layout resource inflated on the first onCreateView; it is also the mapper key for that
     * layout's binding.
     */
    public final int layoutId;
    public final Lazy viewModelLazy;
    public B binding;
    /** The same binding, as the screens that cast it read it. */
    public androidx.databinding.ViewDataBinding dataBinding;
    public View rootView;

    public BindingFragment(int layoutId) {
        this.layoutId = layoutId;

        // The value is later cast to SharedViewModel, the type BindingFactory produces.
        viewModelLazy = LazyKt.lazy(BindingFactory.INSTANCE);
    }

    /**
     * Set by the first onViewCreated and cleared in onDestroy; it decides whether
     * onFirstViewCreated runs.
     */
    public boolean initialized;
    public abstract void onFirstViewCreated();

    public final app.viewmodel.SharedViewModel getViewModel() {
        return (app.viewmodel.SharedViewModel) viewModelLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // A root kept from an earlier view is returned again instead of inflating layoutId a
        // second time.
        if (rootView != null) {
            // The binding is first looked up in the view's R.id.dataBinding tag. If it is absent,
            // the view's plain String tag names the layout and the mapper rebuilds the binding
            // from it. Any other tag, or a name the mapper does not know (entry 0), is rejected.
            androidx.databinding.ViewDataBinding binding = (androidx.databinding.ViewDataBinding) rootView.getTag(R.id.dataBinding);

            if (binding == null) {
                Object tag = rootView.getTag();

                if (tag instanceof String) {
                    String layoutTag = (String) tag;
                    int dataBinderMapperEntry = MAPPER.getLayoutId(layoutTag);

                    if (dataBinderMapperEntry != 0) {
                        binding = MAPPER.getDataBinder(null, rootView, dataBinderMapperEntry);
                    } else {
                        throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
                    }
                } else {
                    throw new IllegalArgumentException("View is not a binding layout");
                }

            }

            this.binding = (B) binding;
            dataBinding = binding;

            // The kept root may still sit in the container of the previous view, and adding a view
            // that already has a parent throws, so it is removed first.
            ViewParent parent = rootView.getParent();

            ViewGroup parentContainer = null;

            if (parent instanceof ViewGroup) {
                parentContainer = (ViewGroup) parent;
            }

            if (parentContainer != null) {
                parentContainer.removeView(rootView);
            }


            return rootView;
        }

        // Inflated with attachToRoot false, because the fragment framework attaches the returned
        // view itself.
        View view = inflater.inflate(layoutId, container, false);
        binding = (B) MAPPER.getDataBinder(null, view, layoutId);
        dataBinding = binding;
        Intrinsics.checkNotNull(binding);
        // rootView outlives onDestroyView, which clears only the binding, so the next onCreateView
        // takes the reuse branch above.
        rootView = binding.getRoot();
        Intrinsics.checkNotNull(binding);
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");

        return root;
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Clearing both lets a later onCreateView inflate anew and lets onViewCreated call
        // onFirstViewCreated again.
        initialized = false;
        rootView = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // From here until the next onCreateView, binding and get_binding are null, though rootView
        // still holds the view.
        binding = null;
        dataBinding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, savedInstanceState);

        if(!initialized) {
            initialized = true;

            onFirstViewCreated();
        }

        // Runs after every view creation, including when the kept root is reused.
        initViews();
    }

    public abstract void initViews();

    /** The stored settings and services the screens share (the view model). */
    public final app.viewmodel.SharedViewModel dataRepository() {
        return getViewModel();
    }

    public final app.prefs.PreferencesStore getAppPrefs() {
        return getViewModel().getPrefs();
    }

    public final B get_binding() {
        return binding;
    }

    /** Runs the action once the fragment's lifecycle is at least created. */
    public final void scheduleDeferredAction(DeferredAction action) {
        launchWhenStarted(action);
    }
}
