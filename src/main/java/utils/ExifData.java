/*
 * Keeps one image's parsed Exif tags in a public field the constructor sets.
 */
package utils;

import androidx.exifinterface.media.ExifInterface;

/**
 * The Exif of one image: stands for CameraX's Exif, over the parsed tags.
 */
public final class ExifData {
    public final ExifInterface exif;

    public ExifData(ExifInterface exif) {
        this.exif = exif;
    }
}
