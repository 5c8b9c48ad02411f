/*
 * Handles CameraX video recording events for the camera screen. A Start event shows the recording
 * mark and selects the capture button; a Finalize event restores the controls and then either
 * reports the failure or stores the new video's uri as the last media, loads its thumbnail and
 * shows a message. Any other event type is ignored.
 */
package app.camera.screen;

import android.net.Uri;
import android.view.View;

import androidx.camera.video.VideoRecordEvent;
import androidx.core.util.Consumer;

import app.binding.CameraBinding;

import com.bumptech.glide.Glide;

import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.camera.FragCamera;

/**
 * The camera screen's video recording events: when recording starts the recording mark shows;
 * when it ends, a kept video becomes the last saved media (thumbnail on the media button) and the
 * recording marks go, and a failed one is reported.
 */
public final class RecordingEventListener implements Consumer<VideoRecordEvent> {
    public final FragCamera fragCamera;

    public RecordingEventListener(FragCamera fragCamera) {
        this.fragCamera = fragCamera;
    }

    @Override
    public final void accept(VideoRecordEvent event) {
        // The binding is used only while the fragment is attached; otherwise it is null, so late
        // events touch no views.
        CameraBinding binding = fragCamera.isAdded() ? fragCamera.binding : null;
        if (event instanceof VideoRecordEvent.Start) {
            // The start is logged even when there is no view to update.
            fragCamera.debugLog("recording started");
            if (binding != null) {
                binding.modeText.setVisibility(View.VISIBLE);
                binding.captureButton.setSelected(true);
            }
        } else if (event instanceof VideoRecordEvent.Finalize) {
            VideoRecordEvent.Finalize finalize = (VideoRecordEvent.Finalize) event;
            // With no view, nothing further runs, so a finished recording is neither reported nor
            // stored as the last media.
            if (binding == null) {
                return;
            }
            binding.modeText.setVisibility(View.GONE);
            binding.captureButton.setSelected(false);
            // Date and timer texts are re-enabled whether the recording succeeded or failed.
            binding.dateText.setEnabled(true);
            binding.timerText.setEnabled(true);
            if (finalize.hasError()) {
                fragCamera.debugLog("recording failed: " + finalize.getError() + " " + finalize.getCause());
                fragCamera.showMessage("Video capture failed");
            } else {
                Uri uri = finalize.getOutputResults().getOutputUri();
                fragCamera.debugLog("recording saved: " + uri);
                // The view model keeps the uri as a string, while the thumbnail is loaded from the
                // Uri itself.
                fragCamera.getViewModel().getLastMediaUri().setValue(uri.toString());
                // Glide.with on the view ties the image load to that view.
                Glide.with(binding.thumbnailImage).load(uri).into(binding.thumbnailImage);
                fragCamera.showMessage("Video saved");
            }
        }
    }
}
