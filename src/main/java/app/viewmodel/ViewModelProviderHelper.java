package app.viewmodel;

import androidx.core.util.Preconditions;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import app.melreza.ClassReference;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;

/** Argument and state checks, and the lazy view-model of a fragment. */
public final class ViewModelProviderHelper {
    private ViewModelProviderHelper() {
    }

    /** Throws IllegalStateException with message (which may be null) when state is false. */
    public static void checkState(String message, boolean state) {
        Preconditions.checkState(state, message);
    }

    /** Throws IllegalArgumentException when argument is false. */
    public static void checkArgument(boolean argument) {
        Preconditions.checkArgument(argument);
    }

    /**
     * The view model of type cls, created on first use from the given store, creation extras and
     * factory, in that argument order.
     */
    public static ViewModelLazy createViewModelLazy(Fragment fragment, ClassReference cls, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        return new ViewModelLazy(JvmClassMappingKt.getKotlinClass(cls.getJClass()), storeProducer, factoryProducer, extrasProducer);
    }
}
