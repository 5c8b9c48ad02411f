package exif;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the Exif of an image stream: androidx's ExifInterface under the name callers use.
 */
public class ExifParser extends ExifInterface {
    public ExifParser(InputStream in) throws IOException {
        super(in);
    }
}
