/*
 * Zero-argument lambda whose result depends on the id fixed at construction. Ids 0 and 3 return
 * the host activity's ViewModelStore, 1 and 4 its default creation extras, and 2 and 5 its default
 * ViewModel factory. Ids 6, 7 and any other value return the fragment's own argument Bundle.
 * LocationFragment passes ids 0, 1 and 2 to createViewModelLazy, so its CameraViewModel lives in
 * the activity's store rather than the fragment's.
 */
package app.camera.screen;

import app.crashreport.StringBuilderHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public final class FragmentAccessor extends Lambda implements Function0 {
    /**
     * Selects the branch taken by invoke and never changes after construction.
     */
    public final int id;
    public final Fragment fragment;

    public FragmentAccessor(Fragment fragment, int id) {
        super(0);
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment has no host, so
                // these branches may only be invoked while the fragment is attached.
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2: {
                ViewModelProvider.Factory defaultViewModelProviderFactory =
                        this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                // Fails fast, naming the expression, if the activity hands back a null factory.
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 3:
                return this.fragment.requireActivity().getViewModelStore();
            case 4:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 5: {
                ViewModelProvider.Factory defaultViewModelProviderFactory =
                        this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 6: {
                Fragment fragment = this.fragment;
                // These branches need no activity, but they throw an IllegalStateException naming
                // the fragment when no arguments were ever set.
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException(StringBuilderHelper.concat("Fragment ", fragment, " has null arguments"));
            }
            case 7: {
                Fragment fragment = this.fragment;
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException(StringBuilderHelper.concat("Fragment ", fragment, " has null arguments"));
            }
            default: {
                Fragment fragment = this.fragment;
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException(StringBuilderHelper.concat("Fragment ", fragment, " has null arguments"));
            }
        }
    }
}
