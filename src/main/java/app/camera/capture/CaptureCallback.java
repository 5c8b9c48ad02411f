/*
 * Adapts CameraX's in-memory capture callback to the app's dispatch path. A delivered image is
 * wrapped as the app's ImageProxy and sent as DispatchTask kind 10; an error is wrapped in a
 * ProcessingException and sent as kind 9. Both go through a ResultDispatcher on CameraX's direct
 * executor and run at once, so handling finishes on the thread CameraX called back on. CameraImage
 * forwards size, format, bitmap and close to the CameraX image.
 */
package app.camera.capture;

import android.graphics.Bitmap;
import android.media.Image;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;

import app.imagecapture.ResultDispatcher;
import app.output.OutputResult;

import androidx.camera.core.impl.TagBundle;

/**
 * The callback of one picture: stands for CameraX's ImageCapture.OnImageCapturedCallback and is
 * one, so a real ImageCapture can deliver to it. A captured image is handed to the app's capture
 * handling (DispatchTask kind 10) and an error to its failure handling (kind 9), each through a
 * ResultDispatcher that runs at once on the calling thread.
 */
public abstract class CaptureCallback extends androidx.camera.core.ImageCapture.OnImageCapturedCallback {

    @Override
    public void onCaptureSuccess(androidx.camera.core.ImageProxy image) {
        // Creates a fresh dispatcher per call, so nothing is kept between captures.
        ResultDispatcher dispatcher = new ResultDispatcher(CameraXExecutors.directExecutor(), this);
        // The image now belongs to the handler. Closing the CameraImage closes the CameraX image,
        // which releases its buffer for later captures.
        new DispatchTask(10, dispatcher, new CameraImage(image)).run();
    }

    @Override
    public void onError(ImageCaptureException exception) {
        ResultDispatcher dispatcher = new ResultDispatcher(CameraXExecutors.directExecutor(), this);
        // The CameraX message and the exception travel together, so the handler can see the cause.
        new DispatchTask(9, dispatcher, new ProcessingException(exception.getMessage(), exception)).run();
    }

    /** Hears that a picture was saved; the app's callbacks take pictures in memory and ignore it. */
    public void onImageSaved(OutputResult output) {
    }

    /** A CameraX image seen as the app's ImageProxy; its bitmap and metadata come from CameraX. */
    static final class CameraImage implements ImageProxy {
        final androidx.camera.core.ImageProxy image;

        CameraImage(androidx.camera.core.ImageProxy image) {
            this.image = image;
        }

        @Override
        public MultiRoleWrapper[] getPlanes() {
            Image media = image.getImage();
            // An image with no backing media gives an empty array rather than null.
            if (media == null) {
                return new MultiRoleWrapper[0];
            }
            Image.Plane[] planes = media.getPlanes();
            MultiRoleWrapper[] wrapped = new MultiRoleWrapper[planes.length];
            // One wrapper per plane in CameraX's order, for example three for a YUV_420_888 frame
            // and one for a JPEG.
            for (int i = 0; i < planes.length; i++) {
                wrapped[i] = new MultiRoleWrapper(planes[i], 0);
            }
            return wrapped;
        }

        @Override
        public ImageInfo getImageInfo() {
            androidx.camera.core.ImageInfo info = image.getImageInfo();
            // Builds a new info on every call with an empty tag bundle, so CameraX's capture tags
            // are not carried over. Timestamp, rotation and matrix are taken from CameraX's info.
            return new BasicImageInfo(TagBundle.emptyBundle(), info.getTimestamp(), info.getRotationDegrees(), info.getSensorToBufferTransformMatrix());
        }

        @Override
        public Image getImage() {
            return image.getImage();
        }

        @Override
        public int getFormat() {
            return image.getFormat();
        }

        @Override
        public Bitmap toBitmap() {
            return image.toBitmap();
        }

        @Override
        public int getHeight() {
            return image.getHeight();
        }

        @Override
        public int getWidth() {
            return image.getWidth();
        }

        @Override
        public void close() {
            // Must be called once the image is no longer needed, since CameraX holds the buffer
            // until then.
            image.close();
        }
    }
}
