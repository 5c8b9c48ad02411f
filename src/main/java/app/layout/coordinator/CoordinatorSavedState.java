/*
 * Saved state for a coordinator layout that stores child states as a SparseArray from int keys to
 * Parcelables. writeToParcel writes the count, then the key array, then the state array. The
 * parcel constructor reads them back in exactly that order, so the two must change together.
 * CREATOR is a StateCreator built with 9.
 */
package app.layout.coordinator;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.customview.view.AbsSavedState;
import app.savedstate.StateCreator;

public final class CoordinatorSavedState extends AbsSavedState {
    public static final Parcelable.Creator<CoordinatorSavedState> CREATOR = new StateCreator(9);
    public SparseArray items;

    public CoordinatorSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        int size = parcel.readInt();
        int[] keys = new int[size];
        parcel.readIntArray(keys);
        Parcelable[] states = parcel.readParcelableArray(classLoader);
        this.items = new SparseArray(size);
        // Keys arrive in ascending order because writeToParcel copies them in SparseArray index
        // order, which keeps append cheap.
        for (int i = 0; i < size; i++) {
            this.items.append(keys[i], states[i]);
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        SparseArray sparseArray = this.items;
        // A null items array is written as size 0 with empty arrays, so reading it back gives an
        // empty SparseArray instead of null.
        int size = sparseArray != null ? sparseArray.size() : 0;
        parcel.writeInt(size);
        int[] keys = new int[size];
        Parcelable[] states = new Parcelable[size];
        for (int i = 0; i < size; i++) {
            keys[i] = this.items.keyAt(i);
            states[i] = (Parcelable) this.items.valueAt(i);
        }
        parcel.writeIntArray(keys);
        parcel.writeParcelableArray(states, flags);
    }

    public CoordinatorSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
