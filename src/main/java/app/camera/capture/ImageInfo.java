/*
 * Read-only capture metadata for an image, plus registration of capture listeners.
 */
package app.camera.capture;

import androidx.camera.core.impl.TagBundle;
import utils.CaptureListener;

public interface ImageInfo {

    TagBundle getCaptureMetadata();

    void addCaptureListener(CaptureListener captureListener);

    long getTimestamp();

    int getFormat();

    int getRotationDegrees();
}
