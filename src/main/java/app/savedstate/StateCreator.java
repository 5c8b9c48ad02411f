/*
 * Parcelable creator that rebuilds CoordinatorSavedState objects from a Parcel, with or without a
 * class loader.
 */
package app.savedstate;

import android.os.Parcel;
import android.os.Parcelable;

import app.layout.coordinator.CoordinatorSavedState;

/**
 * Creates saved states from parcels; kind 9 creates a CoordinatorSavedState.
 */
public final class StateCreator implements Parcelable.ClassLoaderCreator<CoordinatorSavedState> {
    public final int kind;

    public StateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public CoordinatorSavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return new CoordinatorSavedState(parcel, classLoader);
    }

    @Override
    public CoordinatorSavedState createFromParcel(Parcel parcel) {
        // With no loader given, null is passed on, so both overloads build the same type from the
        // same parcel.
        return new CoordinatorSavedState(parcel, null);
    }

    @Override
    public CoordinatorSavedState[] newArray(int size) {
        // Returns an array of nulls of the requested size for the parcel reader to fill.
        return new CoordinatorSavedState[size];
    }
}
