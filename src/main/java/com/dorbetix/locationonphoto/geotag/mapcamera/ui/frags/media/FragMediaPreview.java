/*
 * Previews one media item whose URI arrives as a navigation argument. The MIME type comes from the
 * content resolver or from the file extension. A known type is loaded into the image view with
 * Glide. A play icon appears for MP4, and its click goes to a LazyProviders handler.
 */
package com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.media;

import android.view.View;
import app.billing.LazyProviders;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import androidx.navigation.NavArgsLazy;

import app.binding.FragMediaPreviewBinding;

import analytics.ScreenTracker;

import com.bumptech.glide.Glide;
import com.dorbetix.locationonphoto.geotag.mapcamera.R;

import java.util.Locale;

import app.lifecycle.BindingFragment;

import app.camera.screen.FragmentAccessor;

import preview.MediaPreviewViewModel;

import extensions.ViewClickBinder;

import kotlin.jvm.internal.Reflection;

public final class FragMediaPreview extends BindingFragment {


    public final NavArgsLazy<MediaPreviewViewModel> args;

    public FragMediaPreview() {
        super(R.layout.frag_media_preview);
        // The arguments are resolved lazily through the FragmentAccessor on first getValue.
        this.args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(MediaPreviewViewModel.class), new FragmentAccessor(this, 7));
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void onFirstViewCreated() {
        ScreenTracker.logScreen("media_preview_screen");
        ImageView videoIcon = ((FragMediaPreviewBinding) binding).videoIcon;
        ViewClickBinder.bindClick(videoIcon, new LazyProviders(this, 12));
        Context context = getActivity();
        if (context != null) {
            ContentResolver contentResolver = context.getContentResolver();
            Uri uri = Uri.parse(args.getValue().uri);
            String mimeType;
            if ("content".equals(uri.getScheme())) {
                mimeType = contentResolver.getType(uri);
            } else {
                String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
                MimeTypeMap singleton = MimeTypeMap.getSingleton();
                // Locale.ROOT keeps the lowercasing independent of the device language.
                String lowerExtension = extension.toLowerCase(Locale.ROOT);
                mimeType = singleton.getMimeTypeFromExtension(lowerExtension);
            }
            Log.d("testing_mime", String.valueOf(mimeType));
            // With no MIME type, nothing is loaded and the preview stays empty.
            if (mimeType != null) {
                if (this.isAdded()) {
                    ImageView imgPreview = ((FragMediaPreviewBinding) binding).imgPreview;
                    Glide.with(imgPreview).load(uri).into(imgPreview);
                    // Only the exact type video/mp4 shows the icon; other video types load without
                    // it.
                    if ("video/mp4".equals(mimeType)) {
                        videoIcon.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                Log.d("testing_mime", " mime type is null");
            }

        }
    }

}
