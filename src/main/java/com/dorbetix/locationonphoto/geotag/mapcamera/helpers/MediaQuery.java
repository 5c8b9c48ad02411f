/*
 * Queries MediaStore once for images and once for videos and merges the rows into one list. From
 * API 29, rows are picked by relative path and MIME type; below that, by file path. Each row
 * becomes a Media with its content URI and date added, and the merged list is then sorted across
 * both kinds.
 */
package com.dorbetix.locationonphoto.geotag.mapcamera.helpers;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.dorbetix.locationonphoto.geotag.mapcamera.helpers.models.Media;
import com.google.android.gms.maps.GoogleMap;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The photos and videos the app saved (MediaStore, Pictures/GPS Snap/), newest first, and the map
 * the camera's stamp draws.
 */
public final class MediaQuery {
    public static final String FOLDER = "GPS Snap";
    public static GoogleMap googleMap;

    private MediaQuery() {
    }

    /** Where pictures are written below Android Q. */
    public static String getSaveFolderPath(Context context) {
        // Built from the public Pictures directory, the folder name and a trailing slash.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + FOLDER + "/";
    }

    public static ArrayList<Media> queryMedia(Context context) {
        ArrayList<Media> list = new ArrayList<>();
        query(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false, list);
        query(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, list);
        // Each query is already ordered by date, but all images come before all videos, so this
        // sort interleaves them: an image added at 200 and a video added at 300 end up with the
        // video first.
        Collections.sort(list, (a, b) -> Long.compare(b.getDate(), a.getDate()));
        return list;
    }

    private static void query(Context context, Uri collection, boolean isVideo, ArrayList<Media> into) {
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATE_ADDED};
        String selection;
        String[] args;
        if (Build.VERSION.SDK_INT >= 29) {
            selection = MediaStore.MediaColumns.RELATIVE_PATH + " LIKE ? AND " + MediaStore.MediaColumns.MIME_TYPE + " LIKE ?";
            // The patterns match any relative path that contains the folder name, and a MIME type
            // such as image/jpeg.
            args = new String[]{"%" + FOLDER + "%", (isVideo ? "video" : "image") + "/%"};
        } else {
            selection = MediaStore.MediaColumns.DATA + " LIKE ?";
            args = new String[]{"%/" + FOLDER + "/%"};
        }
        try (Cursor cursor = context.getContentResolver().query(collection, projection, selection, args, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            // A null cursor leaves the list as it was.
            if (cursor == null) return;
            while (cursor.moveToNext()) {
                // Column 0 is _ID and column 1 is DATE_ADDED, following the projection's order.
                Uri uri = ContentUris.withAppendedId(collection, cursor.getLong(0));
                into.add(new Media(uri, isVideo, cursor.getLong(1)));
            }
        }
    }
}
