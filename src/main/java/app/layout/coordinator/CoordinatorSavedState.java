package app.layout.coordinator;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.customview.view.AbsSavedState;
import app.savedstate.StateCreator;

public final class CoordinatorSavedState extends AbsSavedState {
    public static final Parcelable.Creator<CoordinatorSavedState> CREATOR = new StateCreator(9);
    public SparseArray items;

    /**
     * Reads in the order writeToParcel writes: the count, then the keys, then the parcelables. A
     * count of 0 gives an empty SparseArray.
     */
    public CoordinatorSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        int readInt = parcel.readInt();
        int[] iArr = new int[readInt];
        parcel.readIntArray(iArr);
        Parcelable[] readParcelableArray = parcel.readParcelableArray(classLoader);
        this.items = new SparseArray(readInt);
        for (int i = 0; i < readInt; i++) {
            // append is cheap here because keys arrive in the ascending keyAt order they were
            // written in.
            this.items.append(iArr[i], readParcelableArray[i]);
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        SparseArray sparseArray = this.items;
        // A null items is written as count 0, so restoring yields an empty SparseArray rather than
        // null.
        int size = sparseArray != null ? sparseArray.size() : 0;
        parcel.writeInt(size);
        int[] iArr = new int[size];
        Parcelable[] parcelableArr = new Parcelable[size];
        for (int i2 = 0; i2 < size; i2++) {
            iArr[i2] = this.items.keyAt(i2);
            parcelableArr[i2] = (Parcelable) this.items.valueAt(i2);
        }
        parcel.writeIntArray(iArr);
        parcel.writeParcelableArray(parcelableArr, i);
    }

    public CoordinatorSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
