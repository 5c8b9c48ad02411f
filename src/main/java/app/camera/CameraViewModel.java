package app.camera;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.graphics.MarkerDrawable;

/**
 * The camera's state shared by the camera screen, its stamp overlay and the activity (all take it
 * from the activity's view-model store): the map marker the stamp shows, the map card's
 * visibility, and the end of each photo capture.
 */
public final class CameraViewModel extends ViewModel {
    /** A marker drawable to show on the stamp's map area. */
    public final MutableLiveData<MarkerDrawable> markerDrawable = new MutableLiveData<>();
    /** A marker picture that takes the map card's place on the stamp (template 1). */
    public final MutableLiveData<Bitmap> markerBitmap = new MutableLiveData<>();
    /** Any value shows the map card again in place of the marker picture. */
    public final MutableLiveData<Boolean> mapCardVisible = new MutableLiveData<>();
    /** True once a photo has been stamped and saved (or its save failed). */
    public final MutableLiveData<Boolean> captureFinished = new MutableLiveData<>();
}
