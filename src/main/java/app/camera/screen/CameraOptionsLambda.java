/*
 * A zero-argument callback whose mode decides what it does when invoked. Modes 0 to 2 set a
 * background on the overlay icon and pass a flash mode to the fragment. Any other mode flips the
 * fragment's isCameraStarted flag and updates the shutter icon and grid overlay to match. It
 * always returns Unit, as Function0 requires.
 */
package app.camera.screen;

import android.view.View;

import app.binding.CameraBinding;
import app.options.FlashMode;

import com.dorbetix.locationonphoto.geotag.mapcamera.R;
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.camera.FragCamera;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CameraOptionsLambda extends Lambda implements Function0 {
    public final int mode;
    public final CameraBinding binding;
    public final FragCamera fragment;

    /**
     * The caller picks the mode, and any value outside 0 to 2 falls into the toggle branch of
     * invoke.
     */
    public CameraOptionsLambda(CameraBinding binding, FragCamera fragment, int mode) {
        super(0);
        this.mode = mode;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                this.binding.overlayIcon.setBackgroundResource(R.drawable.shape_circle_white);
                FragCamera.applyFlashMode(this.fragment, FlashMode.OFF);
                return unit;
            // Modes 1 and 2 share the selected background and differ only in the flash mode
            // passed, S3 versus S10; mode 0 alone uses the white circle with OFF.
            case 1:
                this.binding.overlayIcon.setBackgroundResource(R.drawable.selected_option_bg);
                FragCamera.applyFlashMode(this.fragment, FlashMode.S3);
                return unit;
            case 2:
                this.binding.overlayIcon.setBackgroundResource(R.drawable.selected_option_bg);
                FragCamera.applyFlashMode(this.fragment, FlashMode.S10);
                return unit;
            default:
                // Toggles the grid overlay
                FragCamera fragCamera = this.fragment;
                // The flag is read and flipped in one step, so successive calls alternate. When it
                // was true, it becomes false, the shutter shows recording_stop and the grid is
                // hidden. When it was false, the reverse happens.
                if (fragCamera.isCameraStarted) {
                    fragCamera.isCameraStarted = false;
                    CameraBinding cameraBinding = this.binding;
                    cameraBinding.shutterIcon.setBackgroundResource(R.drawable.shape_circle_white);
                    cameraBinding.shutterIcon.setImageResource(R.drawable.recording_stop);
                    View gridOverlay = cameraBinding.gridOverlay;
                    gridOverlay.setVisibility(View.GONE);
                } else {
                    fragCamera.isCameraStarted = true;
                    CameraBinding cameraBinding = this.binding;
                    cameraBinding.shutterIcon.setBackgroundResource(R.drawable.selected_option_bg);
                    cameraBinding.shutterIcon.setImageResource(R.drawable.recording_start);
                    View gridOverlay = cameraBinding.gridOverlay;
                    gridOverlay.setVisibility(View.VISIBLE);
                }
                return unit;
        }
    }

    /**
     * Fixes the mode at 3, which no case matches, so an instance built this way always runs the
     * toggle branch.
     */
    public CameraOptionsLambda(FragCamera fragment, CameraBinding binding) {
        super(0);
        this.mode = 3;
        this.fragment = fragment;
        this.binding = binding;
    }
}
