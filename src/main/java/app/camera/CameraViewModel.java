package app.camera;

import android.graphics.Bitmap;

import androidx.lifecycle.H_2;
import androidx.lifecycle.ViewModel;

import app.graphics.MarkerDrawable;

/**
 * The camera's state shared by the camera screen, its stamp overlay and the activity (all take it
 * from the activity's view-model store): the map marker the stamp shows, the map card's
 * visibility, and the end of each photo capture.
 */
public final class CameraViewModel extends ViewModel {
    /** A marker drawable to show on the stamp's map area. */
    public final H_2<MarkerDrawable> markerDrawable = new H_2<>();
    /** A marker picture that takes the map card's place on the stamp (template 1). */
    public final H_2<Bitmap> markerBitmap = new H_2<>();
    /** Any value shows the map card again in place of the marker picture. */
    public final H_2<Boolean> mapCardVisible = new H_2<>();
    /** True once a photo has been stamped and saved (or its save failed). */
    public final H_2<Boolean> captureFinished = new H_2<>();
}
