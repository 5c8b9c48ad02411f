/*
 * Layout parameters for children of a coordinator layout. They hold anchor, keyline, gravity,
 * inset and dodge settings, plus an optional behavior object. The attribute-set constructor reads
 * these from the CoordinatorLayout_Layout styleable. When a behavior class name is given, it
 * resolves the name, creates the behavior by reflection with the context and attributes, and then
 * calls onAttachedToParams on it. The copy constructors keep only the source's size and margin
 * data and leave the behavior and anchor fields at their defaults.
 */
package app.layout.coordinator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayoutMembers;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import androidx.coordinatorlayout.R;

import app.text.Strings;

public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {
    public View anchorView;
    public View dodgeView;
    public boolean hasBehavior;
    public int anchorId = -1;
    public int anchorResId = -1;
    public int keyline = 0;
    public int gravity = 0;
    public int anchorGravity = 0;
    public int insetEdge = 0;
    public int dodgeInsetEdge = 0;
    public int dodgeGravity = 0;
    public CoordinatorBehavior behavior;
    public boolean blockingAbove;
    public boolean blockingBelow;
    public boolean inBlockingState;
    public final Rect tempRect = new Rect();

    /**
     * Both width and height are -2, which is ViewGroup.LayoutParams.WRAP_CONTENT.
     */
    public CoordinatorLayoutParams() {
        super(-2, -2);
    }

    /**
     * Edge type 0 reports blockingBelow and 1 reports blockingAbove. Any other value returns
     * false.
     */
    public final boolean isBlockingEdge(int i) {
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            return this.blockingAbove;
        }
        return this.blockingBelow;
    }

    public CoordinatorLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        CoordinatorBehavior newBehavior;
        this.hasBehavior = false;
        // The indexes read below are positions within this styleable array, so they must follow
        // its attribute order.
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, R.styleable.CoordinatorLayout_Layout);
        this.gravity = attributes.getInteger(0, 0);
        this.anchorResId = attributes.getResourceId(1, -1);
        this.keyline = attributes.getInteger(2, 0);
        this.anchorId = attributes.getInteger(6, -1);
        this.insetEdge = attributes.getInt(5, 0);
        this.dodgeInsetEdge = attributes.getInt(4, 0);
        // hasBehavior records only that the attribute was present. It stays true even when the
        // value is empty and behavior stays null.
        boolean hasValue = attributes.hasValue(3);
        this.hasBehavior = hasValue;
        if (hasValue) {
            String className = attributes.getString(3);
            if (TextUtils.isEmpty(className)) {
                newBehavior = null;
            } else {
                // Relative class names resolve against the app package or the layout's default package
                if (className.startsWith(".")) {
                    // indexOf(46) looks for a '.' character. For example, ".MyBehavior" becomes
                    // the app package name followed by ".MyBehavior". A name with no dot, such as
                    // "MyBehavior", gets WIDGET_PACKAGE_NAME and a dot in front. A name with a dot
                    // elsewhere is used as given.
                    className = context.getPackageName() + className;
                } else if (className.indexOf(46) < 0) {
                    String packageName = CoordinatorLayoutMembers.WIDGET_PACKAGE_NAME;
                    if (!TextUtils.isEmpty(packageName)) {
                        className = packageName + '.' + className;
                    }
                }
                try {
                    // Constructors are cached per thread by class name
                    ThreadLocal threadLocal = CoordinatorLayoutMembers.CONSTRUCTORS;
                    // Each thread gets its own HashMap, so the cache needs no locking. A miss
                    // costs one class lookup per thread and per name.
                    Map map = (Map) threadLocal.get();
                    if (map == null) {
                        map = new HashMap();
                        threadLocal.set(map);
                    }
                    Constructor constructor = (Constructor) map.get(className);
                    if (constructor == null) {
                        // The class loads without static initialization and needs a public
                        // constructor matching CONSTRUCTOR_PARAMS. It is then called with the
                        // context and attributes.
                        constructor = Class.forName(className, false, context.getClassLoader()).getConstructor(CoordinatorLayoutMembers.CONSTRUCTOR_PARAMS);
                        constructor.setAccessible(true);
                        map.put(className, constructor);
                    }
                    // Any failure here is rethrown as a RuntimeException that names the resolved
                    // class. This covers a missing class, a constructor that throws, or a result
                    // that is not a CoordinatorBehavior.
                    newBehavior = (CoordinatorBehavior) constructor.newInstance(context, attributeSet);
                } catch (Exception e) {
                    throw new RuntimeException(Strings.concat("Could not inflate Behavior subclass ", className), e);
                }
            }
            this.behavior = newBehavior;
        }
        // The TypedArray is recycled after the last attribute read and before the behavior is
        // notified.
        attributes.recycle();
        CoordinatorBehavior attachedBehavior = this.behavior;
        // onAttachedToParams runs only for a behavior created here from XML attributes.
        if (attachedBehavior != null) {
            attachedBehavior.onAttachedToParams(this);
        }
    }

    public CoordinatorLayoutParams(CoordinatorLayoutParams coordinatorLayoutParams) {
        super((ViewGroup.MarginLayoutParams) coordinatorLayoutParams);
        this.hasBehavior = false;
    }

    public CoordinatorLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
        this.hasBehavior = false;
    }

    public CoordinatorLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        this.hasBehavior = false;
    }
}
