/*
 * Runs a CameraX camera screen with a live preview, stamped photo capture, video recording and QR
 * reading from preview frames. onFirstViewCreated reads the capture type from the navigation
 * arguments, places LocationFragment in the stamp container, wires each control and timer option
 * to its handler object, builds a QR-only ML Kit scanner and shows the starting mode. initViews
 * then copies the last media uri into preferences and starts a coroutine with
 * CameraProviderBinder. startCamera binds preview, picture, video and frame analysis together. The
 * handlers and resetRecordingUi share the use-case fields, cameraController and cameraProvider it
 * fills, and mediaType alone decides whether analysed frames are scanned or dropped.
 */
package com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.camera;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.Recorder;
import androidx.camera.video.Recording;
import androidx.camera.video.VideoCapture;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavArgsLazy;

import app.binding.CameraBinding;
import app.camera.CameraViewModel;
import app.camera.screen.ActionFragCameraToFragMediaPreview;
import app.camera.screen.CameraOptionsLambda;
import app.camera.screen.CameraProviderBinder;
import app.camera.screen.CaptureRunnable;
import app.camera.screen.ControlClickAction;
import app.camera.screen.FragCameraArgs;
import app.camera.screen.FragmentAccessor;
import app.camera.screen.LocationFragment;
import app.functions.SwitchLambda;
import app.lifecycle.BindingFragment;
import app.options.FlashMode;

import com.dorbetix.locationonphoto.geotag.mapcamera.helpers.MediaQuery;

import com.dorbetix.locationonphoto.geotag.mapcamera.R;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import extensions.ViewClickBinder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The camera screen (frag_camera): a live preview with the location stamp over it
 * (LocationFragment), and three modes picked by the captureType argument or the mode buttons:
 * "image" takes a picture, stamps it and saves it to Pictures/GPS Snap/, "video" records an mp4
 * there, and "qrCode" reads the codes in the frames and shows their text.
 *
 * The controls (CameraBinding's views): overlayIcon opens the timer options (controlsRow:
 * dateText off, timerText 3 s, ratioText 10 s), captureButton captures, levelIcon records video,
 * flashIcon switches between the back and front camera, switchCameraIcon turns the flash light on
 * and off, shutterIcon shows or hides the grid (gridOverlay), thumbnailImage opens the last saved
 * picture or video, galleryButton, timerIcon and gridToggle pick the photo, video and QR modes,
 * focusIcon copies the QR text (titleText, in overlayRoot), settingsIcon and settingsButton open
 * the settings, galleryIcon goes back. modeText shows while recording, zoomText counts the timer
 * down, previewIcon holds the picture just taken while it is stamped, and frameLayout holds the
 * stamp.
 */
public final class FragCamera extends BindingFragment<CameraBinding> {
    /** The navigation arguments (captureType). */
    public final NavArgsLazy navArgs;
    /** The camera view model, shared with the activity (the stamp overlay uses the same one). */
    public final Lazy viewModelDelegate;
    /** "image", "video" or "qrCode": what the capture button does. */
    public String mediaType = "image";
    /** The capture timer. */
    public FlashMode flashMode = FlashMode.OFF;
    /** Whether the flash light is on. */
    public boolean isRecording;
    /** Whether the bound camera has a flash unit (the flash control works only then). */
    public boolean isTimerEnabled;
    /** Whether the grid overlay shows. */
    public boolean isCameraStarted;
    /**
     * The lens that every startCamera call binds. It starts on the back camera, and
     * resetRecordingUi rebinds on whatever lens it holds at that moment.
     */
    public CameraSelector currentCameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
    /** The bound camera's control (flash light); null until the camera is bound. */
    public CameraControl cameraController;
    /** The picture use case; null until the camera is bound. */
    public ImageCapture cameraSettingsStore;
    /** The video use case; null until the camera is bound. */
    public VideoCapture<Recorder> qrScanner;
    /** The recording in progress, or null. */
    public Recording cameraCallback;
    /** The frame analysis use case that feeds the QR scanner. */
    public ImageAnalysis frameAnalysis;
    /**
     * Built once in onFirstViewCreated and limited to QR codes; until then scanFrame closes every
     * frame unread.
     */
    public BarcodeScanner barcodeScanner;
    /**
     * Kept by startCamera so that resetRecordingUi can bind again; while it is null the reset
     * skips rebinding.
     */
    public ProcessCameraProvider cameraProvider;
    /** The text of the last code read. */
    public String lastAddress;
    /** The log tag of the video capture. */
    public final String captureVideoKey = "capture_video";

    /**
     * Both delegates resolve on first access, not here, so the arguments and the view model are
     * read only once the fragment is attached, first in onFirstViewCreated.
     */
    public FragCamera() {
        super(R.layout.frag_camera);
        navArgs = new NavArgsLazy(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FragCameraArgs.class), new FragmentAccessor(this, 6));
        viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CameraViewModel.class), new FragmentAccessor(this, 3), new FragmentAccessor(this, 4), new FragmentAccessor(this, 5));
    }

    @Override
    public final void onFirstViewCreated() {
        CameraBinding binding = this.binding;
        // A null or unknown captureType still opens image mode below, while mediaType keeps that
        // raw value.
        mediaType = ((FragCameraArgs) navArgs.getValue()).captureType;
        // The stamp over the preview; it is inside cameraRoot, so it is drawn into each picture.
        getChildFragmentManager().beginTransaction().replace(binding.frameLayout.getId(), new LocationFragment()).commit();
        // Each control gets its own ControlClickAction holding this fragment; the click handling
        // lives in that class.
        ViewClickBinder.bindClick(binding.overlayIcon, new ControlClickAction(this, 0));
        ViewClickBinder.bindClick(binding.settingsIcon, new ControlClickAction(this, 1));
        ViewClickBinder.bindClick(binding.galleryIcon, new ControlClickAction(this, 2));
        ViewClickBinder.bindClick(binding.thumbnailImage, new ControlClickAction(this, 3));
        ViewClickBinder.bindClick(binding.focusIcon, new ControlClickAction(this, 4));
        ViewClickBinder.bindClick(binding.settingsButton, new ControlClickAction(this, 5));
        ViewClickBinder.bindClick(binding.flashIcon, new ControlClickAction(this, 6));
        ViewClickBinder.bindClick(binding.switchCameraIcon, new ControlClickAction(this, 7));
        ViewClickBinder.bindClick(binding.captureButton, new ControlClickAction(this, 8));
        ViewClickBinder.bindClick(binding.levelIcon, new ControlClickAction(this, 9));
        ViewClickBinder.bindClick(binding.galleryButton, new ControlClickAction(this, 10));
        ViewClickBinder.bindClick(binding.timerIcon, new ControlClickAction(this, 11));
        ViewClickBinder.bindClick(binding.gridToggle, new ControlClickAction(this, 12));
        // The timer's off option reads None (the countdown runs while it does).
        binding.dateText.setText(R.string.None);
        ViewClickBinder.bindClick(binding.dateText, new CameraOptionsLambda(binding, this, 0));
        ViewClickBinder.bindClick(binding.timerText, new CameraOptionsLambda(binding, this, 1));
        ViewClickBinder.bindClick(binding.ratioText, new CameraOptionsLambda(binding, this, 2));
        ViewClickBinder.bindClick(binding.shutterIcon, new CameraOptionsLambda(this, binding));
        // Limiting the formats to QR means scanFrame never receives other barcode types found in a
        // frame.
        barcodeScanner = BarcodeScanning.getClient(new BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE).build());
        // Only tabs and visibilities change per mode. startCamera binds every use case whatever
        // the mode, so switching modes needs no rebind.
        if ("video".equals(mediaType)) {
            showVideoMode();
        } else if ("qrCode".equals(mediaType)) {
            showQrCodeMode();
        } else {
            showImageMode();
        }
    }

    @Override
    public final void initViews() {
        // Each saved picture or video (and the newest one found at start) is remembered as
        // last_uri, which the media button opens.
        getViewModel().getLastMediaUri().observe(getViewLifecycleOwner(), uri -> getViewModel().getPrefs().sharedPreferences.edit().putString("last_uri", uri).apply());
        new CaptureRunnable(this, 0).run();
        // The coroutine runs in the view's lifecycle scope and is cancelled with the view;
        // requireActivity throws if the fragment is not attached.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CameraProviderBinder(requireActivity(), this, null));
    }

    /**
     * Binds the preview, picture, video and frame analysis use cases on the current lens to the
     * view's lifecycle, in place of any bound before.
     */
    public final void startCamera(ProcessCameraProvider provider) {
        cameraProvider = provider;
        // Analyzer callbacks run on the main thread, so scanFrame can touch the binding directly.
        Executor mainExecutor = ContextCompat.getMainExecutor(requireContext());
        Preview preview = new Preview.Builder().build();
        preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());
        // Fresh use cases are made on every call, so these fields always refer to the ones bound
        // last.
        cameraSettingsStore = new ImageCapture.Builder().build();
        qrScanner = VideoCapture.withOutput(new Recorder.Builder().build());
        // KEEP_ONLY_LATEST keeps at most one waiting frame and drops older ones while scanFrame
        // holds the current one, so slow scans never queue up. A frame that is never closed stalls
        // the analyzer.
        frameAnalysis = new ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build();
        frameAnalysis.setAnalyzer(mainExecutor, this::scanFrame);
        // Releases whatever an earlier call bound, so each call replaces the camera setup rather
        // than adding to it.
        provider.unbindAll();
        // Bound to the view's lifecycle, so the camera stops when the view is destroyed even if
        // the fragment lives on.
        Camera camera = provider.bindToLifecycle(getViewLifecycleOwner(), currentCameraSelector, preview, cameraSettingsStore, qrScanner, frameAnalysis);
        cameraController = camera.getCameraControl();
        // Read on every bind, because each lens reports its own flash unit.
        isTimerEnabled = camera.getCameraInfo().hasFlashUnit();
    }

    /** In QR mode, hands the frame to the barcode scanner; each text read goes to the QR panel. */
    public final void scanFrame(ImageProxy image) {
        // Every early exit closes the frame; otherwise the analyzer would get no further frames.
        if (!"qrCode".equals(mediaType) || binding == null || barcodeScanner == null) {
            image.close();
            return;
        }
        // The rotation is passed with the bitmap so that ML Kit reads the code upright without the
        // pixels being rotated here.
        InputImage input = InputImage.fromBitmap(image.toBitmap(), image.getImageInfo().getRotationDegrees());
        // process works asynchronously, so the frame stays open until the task ends. The complete
        // listener closes it after both success and failure.
        barcodeScanner.process(input).addOnSuccessListener(barcodes -> {
            for (Barcode barcode : barcodes) {
                String text = barcode.getRawValue();
                // Checked again because the result arrives after the check above. With two codes
                // in one frame, both texts are passed on in the order the scanner returns them.
                if (text != null && binding != null) {
                    new SwitchLambda(this, 17).invoke(text);
                }
            }
        }).addOnCompleteListener(task -> image.close());
    }

    /** Sets the capture timer and closes the timer options; the chosen option shows selected. */
    public static final void applyFlashMode(FragCamera fragCamera, FlashMode mode) {
        // The mode is stored even when the view is gone; only the view updates need the binding.
        // For these three modes exactly one of dateText (OFF), timerText (S3) and ratioText (S10)
        // ends up selected.
        fragCamera.flashMode = mode;
        CameraBinding binding = fragCamera.binding;
        if (binding != null) {
            binding.dateText.setSelected(mode == FlashMode.OFF);
            binding.timerText.setSelected(mode == FlashMode.S3);
            binding.ratioText.setSelected(mode == FlashMode.S10);
            binding.controlsRow.setVisibility(View.GONE);
        }
    }

    /**
     * Writes the picture as a JPEG to Pictures/GPS Snap/ and adds it to MediaStore. Returns its
     * uri, or null when it could not be saved.
     */
    public static final Uri saveBitmapToGallery(FragCamera fragCamera, Bitmap bitmap) {
        // A detached fragment has no activity, so nothing is written and null is returned.
        FragmentActivity activity = fragCamera.getActivity();
        if (activity == null) {
            return null;
        }
        ContentResolver resolver = activity.getContentResolver();
        // The file name is the current time in milliseconds plus .jpg, so names sort in save
        // order.
        String name = System.currentTimeMillis() + ".jpg";
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        Uri uri;
        try {
            // From API 29 the picture is written through MediaStore into a relative folder under
            // Pictures. Older versions write the file themselves and then register its path.
            if (Build.VERSION.SDK_INT >= 29) {
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/GPS Snap/");
                // IS_PENDING 1 hides the new row from other apps while its bytes are written; it
                // is cleared only after a successful compress.
                values.put(MediaStore.MediaColumns.IS_PENDING, 1);
                uri = resolver.insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), values);
                // insert gives null when no row could be made, and in that case nothing has been
                // written.
                if (uri == null) {
                    return null;
                }
                try (OutputStream out = resolver.openOutputStream(uri)) {
                    // A missing stream or a failed compress deletes the pending row, so no empty
                    // entry stays behind. JPEG quality is 95 out of 100.
                    if (out == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out)) {
                        resolver.delete(uri, null, null);
                        return null;
                    }
                }
                // Clearing IS_PENDING publishes the picture; the uri returned is the content uri
                // from insert.
                ContentValues done = new ContentValues();
                done.put(MediaStore.MediaColumns.IS_PENDING, 0);
                resolver.update(uri, done, null, null);
            } else {
                File folder = new File(MediaQuery.getSaveFolderPath(activity));
                // If the folder cannot be made, FileOutputStream throws and the catch below
                // returns null.
                folder.mkdirs();
                File file = new File(folder, name);
                try (OutputStream out = new FileOutputStream(file)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out)) {
                        return null;
                    }
                }
                // DATA points the new MediaStore row at the file just written; a null from insert
                // is returned as it is.
                values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
                uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            }
        } catch (Exception e) {
            Log.e("testing_photo", "saveBitmapToGallery: " + e);
            return null;
        }
        return uri;
    }

    /** After a picture is saved: the capture controls come back and the preview screen opens. */
    public final void showCapturedImage(Uri uri) {
        // uri must not be null, because toString below would throw; a failed save has to be
        // handled before this is called.
        CameraBinding binding = this.binding;
        if (binding != null) {
            binding.previewIcon.setVisibility(View.GONE);
            binding.captureButton.setEnabled(true);
        }
        navigateTo(R.id.nav_settings, new ActionFragCameraToFragMediaPreview(uri.toString()));
    }

    /**
     * Back to the idle state: a recording in progress is stopped (and kept), the flash light is
     * off, the recording marks are hidden, and the camera is bound again (on the current lens).
     */
    public final void resetRecordingUi() {
        // The field is cleared before close, so a second reset or onDestroyView never closes the
        // same recording again.
        Recording recording = cameraCallback;
        if (recording != null) {
            cameraCallback = null;
            recording.close();
        }
        // The torch is switched off only when isRecording is still set and a camera is bound.
        if (isRecording && cameraController != null) {
            cameraController.enableTorch(false);
        }
        isRecording = false;
        CameraBinding binding = this.binding;
        // Without a view, only the recording and torch state are reset; the views and the rebind
        // are skipped.
        if (binding == null) {
            return;
        }
        binding.switchCameraIcon.setBackgroundResource(R.drawable.outer_circle_stop);
        binding.switchCameraIcon.setImageResource(R.drawable.inner_circle_stop);
        binding.modeText.setVisibility(View.GONE);
        binding.dateText.setEnabled(true);
        binding.timerText.setEnabled(true);
        binding.zoomText.setText("");
        binding.previewIcon.setVisibility(View.GONE);
        binding.captureButton.setEnabled(true);
        binding.flashIcon.setEnabled(true);
        // Rebinding makes fresh use cases, so the next recording starts on a new VideoCapture.
        if (cameraProvider != null) {
            startCamera(cameraProvider);
        }
    }

    /**
     * Image and video modes differ only in which tab is selected; both show the stamp and the
     * capture controls.
     */
    public final void showImageMode() {
        showMode(binding.galleryButton, true);
    }

    public final void showVideoMode() {
        showMode(binding.timerIcon, true);
    }

    /** QR mode: no stamp and no capture button; the QR panel shows once a code is read. */
    public final void showQrCodeMode() {
        showMode(binding.gridToggle, false);
        // Clearing lastAddress and titleText makes the panel start empty each time QR mode opens.
        lastAddress = null;
        binding.titleText.setText("");
    }

    /**
     * binding must be non-null here, as it is read without a check. Exactly one tab is selected,
     * matched by identity with the view passed in. overlayRoot and controlsRow are hidden on every
     * mode change, so an open QR panel or timer list closes.
     */
    private void showMode(View tab, boolean capturing) {
        CameraBinding binding = this.binding;
        binding.galleryButton.setSelected(tab == binding.galleryButton);
        binding.timerIcon.setSelected(tab == binding.timerIcon);
        binding.gridToggle.setSelected(tab == binding.gridToggle);
        int visibility = capturing ? View.VISIBLE : View.GONE;
        binding.frameLayout.setVisibility(visibility);
        binding.captureButton.setVisibility(visibility);
        binding.overlayIcon.setVisibility(visibility);
        binding.overlayRoot.setVisibility(View.GONE);
        binding.controlsRow.setVisibility(View.GONE);
    }

    /** A short message to the user. */
    public final void showMessage(String message) {
        showToast(message);
    }

    public final void debugLog(String message) {
        Log.d(captureVideoKey, message);
    }

    @Override
    public void onDestroyView() {
        // A recording in progress is stopped and kept when the screen goes.
        Recording recording = cameraCallback;
        // Cleared before close, as in resetRecordingUi, so no later reset closes the recording a
        // second time.
        if (recording != null) {
            cameraCallback = null;
            recording.close();
        }
        super.onDestroyView();
    }
}
