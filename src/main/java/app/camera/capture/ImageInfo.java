package app.camera.capture;

import core.MetadataTags;
import utils.CaptureListener;

/**
 * Metadata returned by ImageProxy.getImageInfo() for one image.
 */
public interface ImageInfo {

    MetadataTags getCaptureMetadata();

    void addCaptureListener(CaptureListener captureListener);

    long getTimestamp();

    int getFormat();

    int getRotationDegrees();
}
