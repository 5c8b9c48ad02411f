/*
 * A CaptureCallback subclass that only stores the camera fragment and its activity, passed to the
 * constructor in that order, and adds no behaviour of its own.
 */
package app.camera.screen;

import androidx.fragment.app.FragmentActivity;

import app.camera.capture.CaptureCallback;

import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.camera.FragCamera;

public final class FragCameraHolder extends CaptureCallback {
    public final FragmentActivity activity;
    public final FragCamera fragment;

    public FragCameraHolder(FragCamera fragment, FragmentActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

}
