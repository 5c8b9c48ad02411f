package B;

import android.net.Uri;
import android.view.View;

import androidx.camera.video.VideoRecordEvent;
import androidx.core.util.Consumer;

import app.binding.CameraBinding;

import com.bumptech.glide.Glide;

import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.camera.FragCamera;

/**
 * A listener picked by kind. 8: the camera screen's video recording events: when recording starts
 * the recording mark shows; when it ends, a kept video becomes the last saved media (thumbnail on
 * the media button) and the recording marks go, and a failed one is reported.
 */
public final class k_2 implements Consumer<VideoRecordEvent> {
    public final Object target;
    public final int kind;

    public k_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(VideoRecordEvent event) {
        switch (kind) {
            case 8: {
                FragCamera fragCamera = (FragCamera) target;
                CameraBinding binding = fragCamera.isAdded() ? fragCamera.binding : null;
                if (event instanceof VideoRecordEvent.Start) {
                    fragCamera.debugLog("recording started");
                    if (binding != null) {
                        binding.modeText.setVisibility(View.VISIBLE);
                        binding.captureButton.setSelected(true);
                    }
                } else if (event instanceof VideoRecordEvent.Finalize) {
                    VideoRecordEvent.Finalize finalize = (VideoRecordEvent.Finalize) event;
                    if (binding == null) {
                        return;
                    }
                    binding.modeText.setVisibility(View.GONE);
                    binding.captureButton.setSelected(false);
                    binding.dateText.setEnabled(true);
                    binding.timerText.setEnabled(true);
                    if (finalize.hasError()) {
                        fragCamera.debugLog("recording failed: " + finalize.getError() + " " + finalize.getCause());
                        fragCamera.showMessage("Video capture failed");
                    } else {
                        Uri uri = finalize.getOutputResults().getOutputUri();
                        fragCamera.debugLog("recording saved: " + uri);
                        fragCamera.getViewModel().getLastMediaUri().setValue(uri.toString());
                        Glide.with(binding.thumbnailImage).load(uri).into(binding.thumbnailImage);
                        fragCamera.showMessage("Video saved");
                    }
                }
                return;
            }
            default:
                throw new IllegalArgumentException("k_2 kind " + kind);
        }
    }
}
