/*
 * Binds the media grid layout by finding its views once. The public constructor has mapBindings
 * fill a two-slot array from the view tree using sViewsWithIds. The private constructor reads the
 * RecyclerView from slot 1 and tags the root with this binding. The layout has no variables or
 * observed fields, so a bind only clears dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbetix.locationonphoto.geotag.mapcamera.R;

/**
 * frag_media: the grid of saved photos and videos. Root in slot 0, recyclerView in slot 1.
 */
public final class FragMediaBinding extends androidx.databinding.ViewDataBinding {

    // View id -> slot index in the mapped views array.
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 must match the index the private constructor reads, because the root always takes
        // slot 0.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public final RecyclerView recyclerView;

    /**
     * Nonzero means a bind is pending. The constructor sets it to 1 and executeBindings clears it
     * to 0, both under this binding's lock.
     */
    public long dirtyFlags = -1L;

    public FragMediaBinding(View view) {
        // 2 is the one mapped slot plus slot 0 for the root.
        this(view, mapBindings(null, view, 2, null, sViewsWithIds));
    }

    private FragMediaBinding(View view, Object[] bindings) {
        super(null, view, 0);
        this.recyclerView = (RecyclerView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules executeBindings, which clears dirtyFlags; until it runs, hasPendingBindings
        // reports true.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
