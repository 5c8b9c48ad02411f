/*
 * Builds the language screen's binding from its view tree through three mapped ids plus the root,
 * then marks one rebind as pending. executeBindings only clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbetix.locationonphoto.geotag.mapcamera.R;

/**
 * The language screen: the list of languages, its title and the ad slot. SplashLanguage sets
 * mSelectedLanguage and bit 1 of mDirtyFlags before it asks for a rebind.
 */
public final class FragLanguageBinding extends LanguageListBinding {
    // View ids mapped to their index in the bound views array
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.adsPlaceHolder, 1);
        viewsWithIds.put(R.id.tvTitle, 2);
        viewsWithIds.put(R.id.languageList, 3);
    }

    public long mDirtyFlags;

    public FragLanguageBinding(View view) {
        // Four slots: the root at 0, then the three ids above at 1 to 3.
        this(view, mapBindings(null, view, 4, null, viewsWithIds));
    }

    private FragLanguageBinding(View view, Object[] bindings) {
        super(view, (FrameLayout) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[3]);
        // This runs after the superclass constructor, so the field reads 0 during that constructor
        // and -1 from here on.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Replaced at once by the value 2, which hasPendingBindings reports as pending until
            // executeBindings sets the flags back to 0.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
}
