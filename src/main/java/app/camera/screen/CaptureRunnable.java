/*
 * A Runnable with behaviours chosen by mode. Mode 0 refreshes the gallery thumbnail button from
 * the newest item MediaQuery returns, or shows a placeholder when there is none. Every other mode
 * draws the cameraRoot view into a bitmap, saves it through the fragment, then stores the saved
 * uri in the view model's lastMediaUri, loads it into the thumbnail with Glide and calls
 * showCapturedImage. The capture paths re-enable the flash icon whether saving succeeds or throws.
 * Only the default mode also sets captureFinished to true.
 */
package app.camera.screen;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

import app.binding.CameraBinding;
import app.camera.CameraViewModel;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorbetix.locationonphoto.geotag.mapcamera.R;
import com.dorbetix.locationonphoto.geotag.mapcamera.helpers.models.Media;
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.camera.FragCamera;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.dorbetix.locationonphoto.geotag.mapcamera.helpers.MediaQuery;

public final class CaptureRunnable implements Runnable {
    public final int mode;
    public final FragCamera fragment;

    public CaptureRunnable(FragCamera fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                FragCamera fragCamera = this.fragment;
                FragmentActivity activity = fragCamera.getActivity();
                // Exits when the fragment has no activity or is not added, because the media query
                // needs the activity as its context.
                if (activity == null || !fragCamera.isAdded()) {
                    return;
                }
                ArrayList imageVideoFileList = MediaQuery.queryMedia(activity);
                // result starts as Unit and becomes null only when no media item is chosen. The
                // null check after both branches then shows the placeholder.
                Unit result = Unit.INSTANCE;
                // API 29 and up take the item returned by kotlin.collections.firstOrNull; older releases scan the whole
                // list for the latest date.
                if (Build.VERSION.SDK_INT >= 29) {
                    Media lastFile = (Media) CollectionsKt.firstOrNull(imageVideoFileList);
                    if (lastFile != null) {
                        ViewDataBinding binding = fragCamera.binding;
                        Intrinsics.checkNotNull(binding);
                        ShapeableImageView btnMedia = ((CameraBinding) binding).btnMedia;
                        Glide.with(btnMedia).load(lastFile.getUri()).into(btnMedia);
                        // The thumbnail and lastMediaUri receive the same uri, which keeps them in
                        // step.
                        fragCamera.getViewModel().getLastMediaUri().setValue(lastFile.getUri().toString());
                    } else {
                        result = null;
                    }
                } else {
                    // Pick the most recent entry by date
                    Iterator it = imageVideoFileList.iterator();
                    Object newest;
                    // Keeps the first entry with the largest date, because only a strictly larger
                    // date replaces it. For dates 5, 9, 9, 3 it picks the first 9. An empty list
                    // leaves newest null.
                    if (it.hasNext()) {
                        newest = it.next();
                        if (it.hasNext()) {
                            long date = ((Media) newest).getDate();
                            do {
                                Object next = it.next();
                                long nextDate = ((Media) next).getDate();
                                if (date < nextDate) {
                                    newest = next;
                                    date = nextDate;
                                }
                            } while (it.hasNext());
                        }
                    } else {
                        newest = null;
                    }
                    Media media = (Media) newest;
                    if (media != null) {
                        ViewDataBinding binding = fragCamera.binding;
                        Intrinsics.checkNotNull(binding);
                        ShapeableImageView btnMedia = ((CameraBinding) binding).btnMedia;
                        Glide.with(btnMedia).load(media.getUri()).into(btnMedia);
                        fragCamera.getViewModel().getLastMediaUri().setValue(media.getUri().toString());
                    } else {
                        result = null;
                    }
                }
                if (result == null) {
                    // No media found: show the placeholder thumbnail
                    ViewDataBinding binding = fragCamera.binding;
                    Intrinsics.checkNotNull(binding);
                    ((CameraBinding) binding).btnMedia.setImageResource(R.drawable.outline_photo_24);
                    // Clears lastMediaUri, so no earlier uri remains once no media is found.
                    fragCamera.getViewModel().getLastMediaUri().setValue(null);
                }
                return;
            }
            case 1: {
                FragCamera fragCamera = this.fragment;
                try {
                    ViewDataBinding binding = fragCamera.binding;
                    Intrinsics.checkNotNull(binding);
                    CameraBinding cameraBinding = (CameraBinding) binding;
                    // The bitmap takes cameraRoot's current width and height. createBitmap throws
                    // if either is zero, for example before layout, and that exception lands in
                    // the catch below.
                    Bitmap snapshot = Bitmap.createBitmap(cameraBinding.cameraRoot.getWidth(), cameraBinding.cameraRoot.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(snapshot);
                    cameraBinding.cameraRoot.draw(canvas);
                    // Saving goes through the fragment. A null uri skips the display steps, but
                    // the flash icon is still re-enabled first.
                    Uri savedUri = FragCamera.saveBitmapToGallery(fragCamera, snapshot);
                    // The binding is read again after saving. flashIcon is re-enabled on both the
                    // success path and the exception path, so a failed capture does not leave it
                    // disabled.
                    binding = fragCamera.binding;
                    Intrinsics.checkNotNull(binding);
                    cameraBinding = (CameraBinding) binding;
                    cameraBinding.flashIcon.setEnabled(true);
                    if (savedUri != null) {
                        Log.d("testing_uri", String.valueOf(savedUri.getPath()));
                        fragCamera.getViewModel().getLastMediaUri().setValue(savedUri.toString());
                        ShapeableImageView btnMedia = cameraBinding.btnMedia;
                        Glide.with(btnMedia).load(savedUri).into(btnMedia);
                        fragCamera.showCapturedImage(savedUri);
                    }
                } catch (Exception e) {
                    Log.d("testing_photo", "Exception: " + e);
                    ViewDataBinding binding = fragCamera.binding;
                    Intrinsics.checkNotNull(binding);
                    ((CameraBinding) binding).flashIcon.setEnabled(true);
                    if (fragCamera.isAdded()) {
                        ViewDataBinding currentBinding = fragCamera.binding;
                        Intrinsics.checkNotNull(currentBinding);
                        View cameraImage = ((CameraBinding) currentBinding).cameraImage;
                        cameraImage.setVisibility(View.GONE);
                    }
                }
                return;
            }
            // Repeats the capture of mode 1 and also signals captureFinished through the lazily
            // created view model.
            default: {
                FragCamera fragCamera = this.fragment;
                // The Lazy delegate is held here and read with getValue only where captureFinished
                // is set.
                Lazy viewModelLazy = fragCamera.viewModelDelegate;
                try {
                    ViewDataBinding binding = fragCamera.binding;
                    Intrinsics.checkNotNull(binding);
                    CameraBinding cameraBinding = (CameraBinding) binding;
                    Bitmap snapshot = Bitmap.createBitmap(cameraBinding.cameraRoot.getWidth(), cameraBinding.cameraRoot.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(snapshot);
                    cameraBinding.cameraRoot.draw(canvas);
                    Uri savedUri = FragCamera.saveBitmapToGallery(fragCamera, snapshot);
                    binding = fragCamera.binding;
                    Intrinsics.checkNotNull(binding);
                    cameraBinding = (CameraBinding) binding;
                    cameraBinding.flashIcon.setEnabled(true);
                    if (savedUri != null) {
                        Log.d("testing_uri", String.valueOf(savedUri.getPath()));
                        fragCamera.getViewModel().getLastMediaUri().setValue(savedUri.toString());
                        ShapeableImageView btnMedia = cameraBinding.btnMedia;
                        Glide.with(btnMedia).load(savedUri).into(btnMedia);
                        ((CameraViewModel) viewModelLazy.getValue()).captureFinished.setValue(Boolean.TRUE);
                        fragCamera.showCapturedImage(savedUri);
                    }
                } catch (Exception e) {
                    Log.d("testing_photo", "Exception: " + e);
                    ViewDataBinding binding = fragCamera.binding;
                    Intrinsics.checkNotNull(binding);
                    ((CameraBinding) binding).flashIcon.setEnabled(true);
                    if (fragCamera.isAdded()) {
                        ViewDataBinding currentBinding = fragCamera.binding;
                        Intrinsics.checkNotNull(currentBinding);
                        View cameraImage = ((CameraBinding) currentBinding).cameraImage;
                        cameraImage.setVisibility(View.GONE);
                        ((CameraViewModel) viewModelLazy.getValue()).captureFinished.setValue(Boolean.TRUE);
                    }
                }
                return;
            }
        }
    }
}
