package app.lifecycle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.MergedDataBinderMapper;

import k6.k_2;

import app.melreza.i_2;

/**
 * The inflated root outlives onDestroyView and is reused on the next onCreateView, until onDestroy
 * drops it.
 */
public abstract class BindingFragment<B extends androidx.databinding.e_2> extends BaseFragment {

    public final int layoutId;
    public final k_2 viewModelLazy;
    public B binding;
    /** The same binding, as the screens that cast it read it. */
    public androidx.databinding.e_2 dataBinding;
    public View rootView;

    public BindingFragment(int layoutId) {
        this.layoutId = layoutId;

        // The value is later cast to SharedViewModel, the type BindingFactory produces.
        viewModelLazy = k6.a_2.d(BindingFactory.INSTANCE);
    }

    public boolean initialized;
    public abstract void onFirstViewCreated();

    public final app.viewmodel.SharedViewModel getViewModel() {
        return (app.viewmodel.SharedViewModel) viewModelLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        i_2.e(inflater, "inflater");

        // A root kept from an earlier view is returned again instead of inflating the layout a
        // second time.
        if (rootView != null) {
            // Reading these fields makes sure the data binding classes are initialised.
            DataBinderMapperImpl mapperImpl = androidx.databinding.b_2.a;
            boolean bindingFlag = androidx.databinding.e_2.l;
            // A binding stored under this tag comes first; otherwise a String tag is looked up
            // through the mapper, and any other tag throws.
            androidx.databinding.e_2 binding = (androidx.databinding.e_2) rootView.getTag(2131362089);

            if (binding == null) {
                Object tag = rootView.getTag();

                if (tag instanceof String) {
                    String str = (String) tag;
                    DataBinderMapperImpl mapper = androidx.databinding.b_2.a;
                    int dataBinderMapperEntry = mapper.c(str);

                    // A mapper entry of 0 means the tag names no binding layout.
                    if (dataBinderMapperEntry != 0) {
                        binding = mapper.b(dataBinderMapperEntry, rootView);
                    } else {
                        throw new IllegalArgumentException(com.applovin.exoplayer2.common.base.e_2.m(tag, "View is not a binding layout. Tag: "));
                    }
                } else {
                    throw new IllegalArgumentException("View is not a binding layout");
                }

            }

            this.binding = (B) binding;
            dataBinding = binding;

            // A view can have only one parent, so it is detached from the old container before the
            // fragment attaches it again.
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

        // Reading this field makes sure the data binding mapper is initialised.
        DataBinderMapperImpl mapperImpl = androidx.databinding.b_2.a;
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(layoutId, container, false);
        binding = (B) androidx.databinding.b_2.a.b(layoutId, view);
        dataBinding = binding;
        i_2.b(binding);
        // Kept so the next onCreateView reuses this root.
        rootView = binding.g;
        i_2.b(binding);
        View root = binding.g;
        i_2.d(root, "getRoot(...)");

        return root;
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Resetting both fields makes the next view inflate afresh and run onFirstViewCreated
        // again.
        initialized = false;
        rootView = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Only the binding is cleared here; rootView survives until onDestroy.
        binding = null;
        dataBinding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        i_2.e(view, "view");

        super.onViewCreated(view, savedInstanceState);

        // onFirstViewCreated runs once per kept root, while initViews runs on every view creation.
        if(!initialized) {
            initialized = true;

            onFirstViewCreated();
        }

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
