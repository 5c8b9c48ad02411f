// STAND-IN for the camera device behind CameraX (a phone's camera, opened through camera-camera2 by
// ProcessCameraProvider.bindToLifecycle). Robolectric has no camera, so CameraX can make its use
// cases but never gets a frame. This stand-in is the bound camera instead: its frames are a plain
// image, the one a run or test gives setFrame (a plain grey picture when none is set). From that
// image it
//  - shows the preview (the image over the PreviewView),
//  - answers ImageCapture.takePicture with an ImageProxy of the image, to the app's own callback,
//  - hands each frame to the ImageAnalysis analyzer (at bind, and at every setFrame),
//  - records video: prepareRecording(...).start(...) makes the MediaStore entry from the app's
//    MediaStoreOutputOptions, and stop/close writes it (an MP4 container holding no frames) and
//    sends CameraX's Start and Finalize events to the app's listener,
//  - keeps the torch state asked through its CameraControl, and has a flash unit on the back lens.
// Its classes have CameraX's names and methods (ImageCapture, VideoCapture, Recorder,
// PendingRecording, Recording, ImageAnalysis), so the screen uses it as it would use CameraX.
package app.standin;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.Image;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.ExifData;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.MediaStoreOutputOptions;
import androidx.camera.video.StandInVideoEvents;
import androidx.camera.video.VideoRecordEvent;
import androidx.camera.view.PreviewView;
import androidx.core.util.Consumer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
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
    private final PreviewView previewView;
    private final List<ImageAnalysis> analyses = new ArrayList<>();
    private boolean bound = true;

    private StandInCamera(int lensFacing, PreviewView previewView) {
        this.lensFacing = lensFacing;
        this.previewView = previewView;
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

    /**
     * Binds the use cases to the lifecycle on the lens the selector picks, as
     * provider.bindToLifecycle does on a device: the camera unbinds when the lifecycle is destroyed
     * or another camera is bound.
     */
    public static StandInCamera bindToLifecycle(ProcessCameraProvider provider, LifecycleOwner owner, CameraSelector selector, PreviewView previewView, Object... useCases) {
        if (current != null) {
            current.unbind();
        }
        Integer facing = selector.getLensFacing();
        StandInCamera camera = new StandInCamera(facing == null ? CameraSelector.LENS_FACING_BACK : facing, previewView);
        for (Object useCase : useCases) {
            if (useCase instanceof ImageAnalysis) {
                camera.analyses.add((ImageAnalysis) useCase);
            } else if (useCase instanceof ImageCapture) {
                ((ImageCapture) useCase).camera = camera;
            } else if (useCase instanceof VideoCapture) {
                ((VideoCapture) useCase).recorder.camera = camera;
            }
        }
        current = camera;
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                camera.unbind();
            }
        });
        camera.showFrame();
        return camera;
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
            if (previewView != null) {
                ImageView picture = previewView.findViewWithTag(TAG);
                if (picture == null) {
                    picture = new ImageView(previewView.getContext());
                    picture.setTag(TAG);
                    picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    previewView.addView(picture, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                picture.setImageBitmap(image);
            }
            for (ImageAnalysis analysis : new ArrayList<>(analyses)) {
                analysis.deliver(image);
            }
        });
    }

    public CameraControl getCameraControl() {
        return control;
    }

    /** The back lens has a flash unit, the front one none. */
    public boolean hasFlashUnit() {
        return lensFacing == CameraSelector.LENS_FACING_BACK;
    }

    private final CameraControl control = new CameraControl() {
        @Override
        public ListenableFuture<Void> enableTorch(boolean torch) {
            if (!hasFlashUnit()) {
                return Futures.immediateFailedFuture(new IllegalStateException("No flash unit"));
            }
            torchOn = torch;
            return Futures.immediateFuture(null);
        }

        @Override
        public ListenableFuture<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction action) {
            return Futures.immediateFailedFuture(new UnsupportedOperationException("focus"));
        }

        @Override
        public ListenableFuture<Void> cancelFocusAndMetering() {
            return Futures.immediateFuture(null);
        }

        @Override
        public ListenableFuture<Void> setZoomRatio(float ratio) {
            return Futures.immediateFuture(null);
        }

        @Override
        public ListenableFuture<Void> setLinearZoom(float linearZoom) {
            return Futures.immediateFuture(null);
        }

        @Override
        public ListenableFuture<Integer> setExposureCompensationIndex(int value) {
            return Futures.immediateFuture(value);
        }
    };

    /** CameraX's ImageCapture use case: one picture of the frame per takePicture. */
    public static final class ImageCapture {
        StandInCamera camera;
        /** How many pictures were taken. */
        public int picturesTaken;

        public void takePicture(Executor executor, androidx.camera.core.ImageCapture.OnImageCapturedCallback callback) {
            StandInCamera bound = camera;
            MAIN.post(() -> {
                if (bound == null || !bound.bound) {
                    executor.execute(() -> callback.onError(new androidx.camera.core.ImageCaptureException(androidx.camera.core.ImageCapture.ERROR_INVALID_CAMERA, "Not bound to a valid Camera", null)));
                    return;
                }
                picturesTaken++;
                ImageProxy image = new FrameImage(frame(), 0);
                executor.execute(() -> callback.onCaptureSuccess(image));
            });
        }
    }

    /** CameraX's ImageAnalysis use case: the analyzer gets each frame as an RGBA ImageProxy. */
    public static final class ImageAnalysis {
        private Executor executor;
        private androidx.camera.core.ImageAnalysis.Analyzer analyzer;

        public void setAnalyzer(Executor executor, androidx.camera.core.ImageAnalysis.Analyzer analyzer) {
            this.executor = executor;
            this.analyzer = analyzer;
        }

        void deliver(Bitmap image) {
            androidx.camera.core.ImageAnalysis.Analyzer target = analyzer;
            if (target != null) {
                executor.execute(() -> target.analyze(new FrameImage(image, 0)));
            }
        }
    }

    /** CameraX's VideoCapture use case; its output is the recorder. */
    public static final class VideoCapture {
        final Recorder recorder = new Recorder();

        public Recorder getOutput() {
            return recorder;
        }
    }

    /** CameraX's Recorder, writing to MediaStore. */
    public static final class Recorder {
        StandInCamera camera;
        /** The entries of every recording made, in order. */
        public final List<Uri> recordings = new ArrayList<>();

        public PendingRecording prepareRecording(Context context, MediaStoreOutputOptions options) {
            return new PendingRecording(this, options);
        }
    }

    public static final class PendingRecording {
        private final Recorder recorder;
        private final MediaStoreOutputOptions options;

        PendingRecording(Recorder recorder, MediaStoreOutputOptions options) {
            this.recorder = recorder;
            this.options = options;
        }

        /** Starts recording: the entry is made now and the Start event sent. */
        public Recording start(Executor executor, Consumer<VideoRecordEvent> listener) {
            ContentValues values = new ContentValues(options.getContentValues());
            if (Build.VERSION.SDK_INT >= 29) {
                values.put(MediaStore.MediaColumns.IS_PENDING, 1);
            }
            Uri uri = null;
            try {
                uri = options.getContentResolver().insert(options.getCollectionUri(), values);
            } catch (RuntimeException e) {
                Log.e(TAG, "insert " + options.getCollectionUri(), e);
            }
            Recording recording = new Recording(recorder, options, uri, executor, listener);
            executor.execute(() -> listener.accept(StandInVideoEvents.start(options)));
            return recording;
        }
    }

    /** A running recording: stop (or close) ends it and keeps the video. */
    public static final class Recording implements AutoCloseable {
        private final Recorder recorder;
        private final MediaStoreOutputOptions options;
        private final Uri uri;
        private final Executor executor;
        private final Consumer<VideoRecordEvent> listener;
        private final long startNanos = System.nanoTime();
        private boolean stopped;

        Recording(Recorder recorder, MediaStoreOutputOptions options, Uri uri, Executor executor, Consumer<VideoRecordEvent> listener) {
            this.recorder = recorder;
            this.options = options;
            this.uri = uri;
            this.executor = executor;
            this.listener = listener;
        }

        public void stop() {
            if (stopped) {
                return;
            }
            stopped = true;
            if (uri == null) {
                executor.execute(() -> listener.accept(StandInVideoEvents.finalizeWithError(options, Uri.EMPTY, new IllegalStateException("The MediaStore entry could not be made"))));
                return;
            }
            ContentResolver resolver = options.getContentResolver();
            byte[] video = emptyMp4();
            try (OutputStream out = resolver.openOutputStream(uri)) {
                if (out != null) {
                    out.write(video);
                }
                if (Build.VERSION.SDK_INT >= 29) {
                    ContentValues done = new ContentValues();
                    done.put(MediaStore.MediaColumns.IS_PENDING, 0);
                    resolver.update(uri, done, null, null);
                }
            } catch (Exception e) {
                executor.execute(() -> listener.accept(StandInVideoEvents.finalizeWithError(options, uri, e)));
                return;
            }
            recorder.recordings.add(uri);
            long duration = System.nanoTime() - startNanos;
            executor.execute(() -> listener.accept(StandInVideoEvents.finalize(options, duration, video.length, uri)));
        }

        @Override
        public void close() {
            stop();
        }

        /** An MP4 container with its file-type box and an empty movie box. */
        private static byte[] emptyMp4() {
            ByteBuffer buffer = ByteBuffer.allocate(32 + 8);
            buffer.putInt(32).put("ftyp".getBytes()).put("isom".getBytes()).putInt(0x200)
                    .put("isom".getBytes()).put("iso2".getBytes()).put("mp41".getBytes()).put("avc1".getBytes());
            buffer.putInt(8).put("moov".getBytes());
            return buffer.array();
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
