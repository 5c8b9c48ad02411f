/*
 * Lives in CoordinatorLayout's package so code in other packages can reach its package-private
 * constants, constructor cache, child-change method and hierarchy listener. The constants and the
 * ThreadLocal are the layout's own objects. A constructor put into CONSTRUCTORS is therefore seen
 * by the layout on that thread too.
 */
package androidx.coordinatorlayout.widget;

import android.view.ViewGroup;

import java.lang.reflect.Constructor;
import java.util.Map;

/**
 * CoordinatorLayout's package-private members, for the app's coordinator helpers
 * (app.layout.coordinator), which live outside the library's package.
 */
public final class CoordinatorLayoutMembers {
    /** The package that behavior class names without a package are looked up in. */
    public static final String WIDGET_PACKAGE_NAME = CoordinatorLayout.WIDGET_PACKAGE_NAME;
    /** The parameter types a behavior's inflating constructor takes: Context, AttributeSet. */
    public static final Class<?>[] CONSTRUCTOR_PARAMS = CoordinatorLayout.CONSTRUCTOR_PARAMS;
    /** Each thread's behavior constructors, by class name. */
    public static final ThreadLocal<Map<String, Constructor<CoordinatorLayout.Behavior>>> CONSTRUCTORS = CoordinatorLayout.sConstructors;

    private CoordinatorLayoutMembers() {
    }

    /** Lets the layout's children react to a change of the given type (2: a view was removed). */
    public static void onChildViewsChanged(CoordinatorLayout layout, int type) {
        // Runs the layout's own dispatch for this event type right away.
        layout.onChildViewsChanged(type);
    }

    /** The hierarchy listener an app set on the layout, or null. */
    public static ViewGroup.OnHierarchyChangeListener hierarchyChangeListener(CoordinatorLayout layout) {
        return layout.mOnHierarchyChangeListener;
    }
}
