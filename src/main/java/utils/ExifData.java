package utils;

import exif.ExifParser;

/**
 * The Exif of one image: stands for CameraX's Exif, over the parsed tags.
 */
public final class ExifData {
    public final ExifParser exif;

    public ExifData(ExifParser exif) {
        this.exif = exif;
    }
}
