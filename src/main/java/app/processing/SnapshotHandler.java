/*
 * Once the map snapshot is ready, copies it into the stamp's map view, shows the captured photo in
 * cameraImage and schedules a FragCameraTask on the main thread. Both views come from the
 * fragment's binding, so the handler does nothing once the fragment is detached.
 */
package app.processing;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.binding.CameraBinding;
import app.camera.screen.FragCameraTask;

import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.camera.FragCamera;
import com.dorbetix.locationonphoto.geotag.mapcamera.R;
import com.google.android.gms.maps.GoogleMap;

/**
 * Hears the map's snapshot taken for a captured photo. Kind 9: the live map in the stamp is shown
 * as the snapshot (a live map cannot be drawn into a picture), the photo is shown in cameraImage,
 * and the camera root is saved 500 ms later, as for a photo without a map.
 */
public final class SnapshotHandler implements GoogleMap.SnapshotReadyCallback {
    public final FragCamera fragment;
    public final Bitmap photo;
    public final FragmentActivity activity;
    public final int kind;

    public SnapshotHandler(FragCamera fragment, Bitmap photo, FragmentActivity activity, int kind) {
        this.fragment = fragment;
        this.photo = photo;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSnapshotReady(Bitmap snapshot) {
        // The snapshot can arrive after the fragment has left its activity, so the callback stops
        // here before reading its binding.
        if (!fragment.isAdded()) {
            return;
        }
        CameraBinding cameraBinding = fragment.binding;
        // R.id.viewLine is the stamp's map view.
        View mapView = cameraBinding.cameraRoot.findViewById(R.id.viewLine);
        // A null snapshot, or a view of another type, leaves the map view as it was; the photo is
        // still shown and the task still posted.
        if (mapView instanceof ImageView && snapshot != null) {
            ((ImageView) mapView).setImageBitmap(snapshot);
        }
        cameraBinding.cameraImage.setImageBitmap(photo);
        cameraBinding.cameraImage.setVisibility(View.VISIBLE);
        // A new Handler on the main looper runs the task on the main thread whatever thread
        // delivered the snapshot, and only after 500 ms.
        new Handler(Looper.getMainLooper()).postDelayed(new FragCameraTask(fragment, 1), 500L);
    }
}
