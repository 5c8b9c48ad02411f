// STAND-IN for the camera device behind CameraX (a phone's camera, opened through camera-camera2 by
// ProcessCameraProvider.bindToLifecycle). Robolectric has no camera, so CameraX can make its use
// cases but never gets a frame. These Robolectric shadows (registered with shadows= in
// src/test/resources/robolectric.properties, so the tests and StartApp get them alike) are the
// bound camera instead; the app keeps calling CameraX's own API. Its frames are a plain image, the
// one a run or test gives setFrame (a plain grey picture when none is set). From that image
//  - ProcessCameraProvider.bindToLifecycle binds the use cases to this camera on the selector's lens
//    (unbindAll, or the lifecycle's end, unbinds them) and answers CameraX's Camera: its
//    CameraControl keeps the torch state, its CameraInfo has a flash unit on the back lens;
//  - the Preview shows the image over the PreviewView whose surface provider it was given;
//  - ImageCapture.takePicture answers an ImageProxy of the image to the app's own callback;
//  - each frame goes to the ImageAnalysis analyzer (at bind, and at every setFrame).
// Recordings: androidx/camera/video/StandInRecording, beside this file.
package app.standin;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.Image;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.ExifData;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowViewGroup;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

public final class StandInCamera {
    private static final String TAG = "StandInCamera";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static Bitmap frame;
    /** The camera bound last (null when none is bound), for runs and tests to look at. */
    public static StandInCamera current;

    public final int lensFacing;
    public boolean torchOn;
    private final List<UseCase> useCases;
    private boolean bound = true;

    private StandInCamera(int lensFacing, List<UseCase> useCases) {
        this.lensFacing = lensFacing;
        this.useCases = useCases;
    }

    /** The picture the camera sees from now on (null: the plain grey picture). */
    public static void setFrame(Bitmap image) {
        frame = image;
        StandInCamera camera = current;
        if (camera != null) {
            camera.showFrame();
        }
    }

    /** A mutable copy of the picture the camera sees. */
    private static Bitmap frame() {
        Bitmap image = frame;
        if (image == null) {
            image = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
            image.eraseColor(Color.rgb(128, 128, 128));
            return image;
        }
        return image.copy(Bitmap.Config.ARGB_8888, true);
    }

    /** The camera the use case is bound to, or null. */
    private static StandInCamera boundTo(UseCase useCase) {
        StandInCamera camera = current;
        return camera != null && camera.bound && camera.useCases.contains(useCase) ? camera : null;
    }

    private void unbind() {
        bound = false;
        if (current == this) {
            current = null;
        }
    }

    /** Puts the frame on the preview and hands it to the analyzers, on the main thread. */
    private void showFrame() {
        MAIN.post(() -> {
            if (!bound) {
                return;
            }
            Bitmap image = frame();
            for (UseCase useCase : useCases) {
                if (useCase instanceof Preview && ((Preview) useCase).getSurfaceProvider() instanceof Viewfinder.Surface) {
                    PreviewView previewView = ((Viewfinder.Surface) ((Preview) useCase).getSurfaceProvider()).view;
                    ImageView picture = previewView.findViewWithTag(TAG);
                    if (picture == null) {
                        picture = new ImageView(previewView.getContext());
                        picture.setTag(TAG);
                        picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        previewView.addView(picture, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    }
                    picture.setImageBitmap(image);
                } else if (useCase instanceof ImageAnalysis) {
                    Analysis analysis = Shadow.extract(useCase);
                    if (analysis.analyzer != null) {
                        ImageAnalysis.Analyzer analyzer = analysis.analyzer;
                        // The analyzer gets one frame at bind and one per setFrame, not a steady
                        // stream, and as close does nothing, a frame left unclosed never holds
                        // back the next one as it does in CameraX.
                        analysis.executor.execute(() -> analyzer.analyze(new FrameImage(image, 0)));
                    }
                }
            }
        });
    }

    /** The back lens has a flash unit, the front one none. */
    private boolean hasFlashUnit() {
        // Decided by the lens alone; on a device CameraInfo reports whether that camera really has
        // a flash unit.
        return lensFacing == CameraSelector.LENS_FACING_BACK;
    }

    /**
     * CameraX's Camera, CameraControl and CameraInfo of this camera: the torch, the lens and its
     * flash unit; anything else answers a done future or nothing.
     */
    private <T> T device(Class<T> type) {
        return Proxies.of(type, TAG + " " + type.getSimpleName(), (proxy, method, args) -> {
            switch (method.getName()) {
                case "getCameraControl":
                    return device(CameraControl.class);
                case "getCameraInfo":
                    return device(CameraInfo.class);
                case "hasFlashUnit":
                    return hasFlashUnit();
                case "enableTorch":
                    if (!hasFlashUnit()) {
                        return Futures.immediateFailedFuture(new IllegalStateException("No flash unit"));
                    }
                    torchOn = (Boolean) args[0];
                    return Futures.immediateFuture(null);
                default:
                    Class<?> result = method.getReturnType();
                    return result == boolean.class ? Boolean.FALSE : result.isPrimitive() && result != void.class ? 0
                            : result.getName().endsWith("ListenableFuture") ? Futures.immediateFuture(null) : null;
            }
        });
    }

    /** ProcessCameraProvider: binding puts the use cases on this camera; one camera is bound at a time. */
    @Implements(ProcessCameraProvider.class)
    public static class Provider {
        @Implementation
        protected Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
            // Every earlier binding is dropped first, unlike CameraX, where bindToLifecycle adds
            // the use cases to those already bound to the same lifecycle and camera.
            unbindAll();
            Integer facing = selector.getLensFacing();
            StandInCamera camera = new StandInCamera(facing == null ? CameraSelector.LENS_FACING_BACK : facing, Arrays.asList(useCases));
            current = camera;
            // Frames flow from binding whatever the lifecycle's state, and only ON_DESTROY
            // unbinds, whereas CameraX runs the camera only while the owner is started.
            owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    camera.unbind();
                }
            });
            camera.showFrame();
            return camera.device(Camera.class);
        }

        @Implementation
        protected void unbindAll() {
            if (current != null) {
                current.unbind();
            }
        }
    }

    /** PreviewView's surface provider: the view the Preview shows the frames on. */
    @Implements(PreviewView.class)
    public static class Viewfinder extends ShadowViewGroup {
        @RealObject
        PreviewView view;

        @Implementation
        protected Preview.SurfaceProvider getSurfaceProvider() {
            return new Surface(view);
        }

        static final class Surface implements Preview.SurfaceProvider {
            final PreviewView view;

            Surface(PreviewView view) {
                this.view = view;
            }

            @Override
            public void onSurfaceRequested(SurfaceRequest request) {
                // No surface is ever given, so the frame appears as an ImageView child of the
                // PreviewView, where CameraX would render into a surface.
                request.willNotProvideSurface();
            }
        }
    }

    /** ImageCapture: one picture of the frame per takePicture, when bound. */
    @Implements(ImageCapture.class)
    public static class Capture {
        @RealObject
        ImageCapture capture;

        @Implementation
        protected void takePicture(Executor executor, ImageCapture.OnImageCapturedCallback callback) {
            MAIN.post(() -> {
                if (boundTo(capture) == null) {
                    executor.execute(() -> callback.onError(new ImageCaptureException(ImageCapture.ERROR_INVALID_CAMERA, "Not bound to a valid Camera", null)));
                    return;
                }
                // The rotation is always 0 here, whatever the sensor and target rotation.
                ImageProxy image = new FrameImage(frame(), 0);
                executor.execute(() -> callback.onCaptureSuccess(image));
            });
        }
    }

    /** ImageAnalysis: the analyzer gets each frame as an RGBA ImageProxy. */
    @Implements(ImageAnalysis.class)
    public static class Analysis {
        Executor executor;
        ImageAnalysis.Analyzer analyzer;

        @Implementation
        protected void setAnalyzer(Executor executor, ImageAnalysis.Analyzer analyzer) {
            this.executor = executor;
            this.analyzer = analyzer;
        }
    }

    /** A frame as CameraX's ImageProxy: RGBA_8888, one plane, with its rotation. */
    static final class FrameImage implements ImageProxy {
        private final Bitmap bitmap;
        private final int rotation;
        private Rect crop;

        FrameImage(Bitmap bitmap, int rotation) {
            this.bitmap = bitmap;
            this.rotation = rotation;
            this.crop = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }

        @Override
        public void close() {
        }

        @Override
        public Rect getCropRect() {
            return crop;
        }

        @Override
        public void setCropRect(Rect rect) {
            crop = rect == null ? new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()) : rect;
        }

        @Override
        public int getFormat() {
            // Always RGBA_8888, whatever output format the use case asks for, where CameraX gives
            // YUV_420_888 to analyzers and JPEG to ImageCapture by default.
            return android.graphics.PixelFormat.RGBA_8888;
        }

        @Override
        public int getHeight() {
            return bitmap.getHeight();
        }

        @Override
        public int getWidth() {
            return bitmap.getWidth();
        }

        @Override
        public PlaneProxy[] getPlanes() {
            ByteBuffer pixels = ByteBuffer.allocate(bitmap.getByteCount());
            bitmap.copyPixelsToBuffer(pixels);
            pixels.rewind();
            int rowStride = bitmap.getRowBytes();
            return new PlaneProxy[]{new PlaneProxy() {
                @Override
                public int getRowStride() {
                    return rowStride;
                }

                @Override
                public int getPixelStride() {
                    return 4;
                }

                @Override
                public ByteBuffer getBuffer() {
                    return pixels;
                }
            }};
        }

        @Override
        public ImageInfo getImageInfo() {
            // The timestamp is taken anew at each getImageInfo call, not fixed when the frame was
            // made.
            long timestamp = System.nanoTime();
            return new ImageInfo() {
                @Override
                public TagBundle getTagBundle() {
                    return TagBundle.emptyBundle();
                }

                @Override
                public long getTimestamp() {
                    return timestamp;
                }

                @Override
                public int getRotationDegrees() {
                    return rotation;
                }

                @Override
                public void populateExifData(ExifData.Builder exifBuilder) {
                    exifBuilder.setOrientationDegrees(rotation);
                }
            };
        }

        @Override
        public Image getImage() {
            return null;
        }

        /** A mutable copy, so the app may decode into it or draw on it. */
        @Override
        public Bitmap toBitmap() {
            return bitmap.copy(Bitmap.Config.ARGB_8888, true);
        }
    }
}
