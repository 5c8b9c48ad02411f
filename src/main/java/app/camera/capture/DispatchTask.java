/*
 * Bundles many small, unrelated jobs into one Runnable that executors can run: kind picks the job,
 * and target and argument are cast to the types that job expects. Several kinds form a chain. Kind
 * 4 processes a capture on the running thread and posts kind 5 or kind 7 to the main-thread
 * executor. After their finalized and order checks, those post kind 10 for an image or kind 9 for
 * an error to the dispatcher's executor, and kind 6 does the same for a saved output through a
 * TaskRunnable. Other kinds read LiveData into futures, attach preview surfaces to a shared
 * texture, resolve providers and set thread settings before running work, and any throwable from
 * any kind leaves run() through rethrow.
 */
package app.camera.capture;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.view.Surface;
import android.view.View;

import androidx.camera.core.Logger;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.camera.video.internal.audio.AudioSourceAccessException;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;
import androidx.core.util.Preconditions;
import androidx.databinding.ViewDataBinding;

import app.binding.CameraBinding;
import app.camera.screen.FragCameraHolder;
import app.camera.screen.FragCameraTask;
import app.camerabase.CaptureSessionImpl;
import app.camerabase.CaptureSessionState;
import app.camerabase.CountedSurface;
import app.camerabase.ObserverWrapper;
import app.camerabase.ResultListener;
import app.camerabase.StateValue;
import app.camerabase.TransformFuture;
import app.crashreport.CameraCallback;
import app.crashreport.EventSink;
import app.crashreport.ExecutorHolder;
import app.crashreport.MultiRoleHolder;
import app.crashreport.RecordEvent;
import app.crashreport.SessionObserver;
import app.crashreport.SurfaceSinkHolder;
import app.executors.SequentialExecutor;
import app.executors.ThreadHandler;
import app.frames.FrameResult;
import app.imagecapture.CaptureHolder;
import app.imagecapture.CaptureState;
import app.imagecapture.CaptureTracker;
import app.imagecapture.ImageProcessor;
import app.imagecapture.ProcessingRequest;
import app.imagecapture.ReleaseTask;
import app.imagecapture.ResultDispatcher;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.livedata.LiveDataHolder;
import com.dorbetix.locationonphoto.geotag.mapcamera.helpers.MediaQuery;
import app.output.OutputResult;
import app.processing.FrameListener;
import app.processing.SnapshotHandler;
import app.processing.SurfaceHolder;
import app.processing.SurfaceManager;
import app.processing.TextureListener;
import app.processing.TextureRegistry;
import app.providers.PendingList;
import app.providers.ProviderSlot;
import app.tasks.CompletionSink;
import app.tasks.ThreadConfig;
import analytics.ScreenTracker;
import app.work.PendingWork;
import callback.Listener;
import callback.Provider;
import com.google.android.gms.maps.GoogleMap;
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.camera.FragCamera;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

// Runnable that performs one of several small tasks, selected by kind, on its two arguments.
public final class DispatchTask implements Runnable {
    /**
     * The object the chosen job acts on. Its real type depends on kind, and a mismatch shows up
     * only as a ClassCastException at the cast inside run().
     */
    public final Object target;
    /**
     * Second input of the job, such as a listener, request, result or exception. It may be null
     * only where the chosen case checks for null, as kind 1 does.
     */
    public final Object argument;
    /**
     * Selects the case in run(). Values 0 through 28 each have their own case, and any other value
     * falls to the default, which treats target as a MultiRoleHolder and argument as a Throwable.
     */
    public final int kind;

    /**
     * Stores the three values as given; nothing is checked until run() casts them.
     */
    public DispatchTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // One try covers the whole switch, so any throwable from any case reaches the catch at the
        // end and is rethrown unchanged.
        try {
            switch (this.kind) {
                case 0:
                    ((FrameResult) this.target).getClass();
                    ((ResultListener) this.argument).onResult((FrameResult) this.target);
                    return;
                case 1:
                    ((Completer) this.target).complete();
                    Completer completer = (Completer) this.argument;
                    if (completer != null) {
                        completer.complete();
                        return;
                    }
                    return;
                case 2:
                    ((ImageResult) this.target).getClass();
                    ((ResultListener) this.argument).onResult((ImageResult) this.target);
                    return;
                case 3:
                    ((Processor) this.target).process((SurfaceRequest) this.argument);
                    return;
                case 4:
                    // Processing runs on the current thread. Its outcome is posted to
                    // CameraX's main-thread executor as kind 5 on success or kind 7 on failure.
                    ImageProcessor imageProcessor = (ImageProcessor) this.target;
                    imageProcessor.getClass();
                    ProcessingRequest processingRequest = (ProcessingRequest) this.argument;
                    // The holder is read before processing so that the success path and every
                    // failure path report to the same capture.
                    CaptureHolder captureHolder = processingRequest.holder;
                    try {
                        // Lets the compiler accept the checked exception caught below.
                        if (false) {
                            throw (ProcessingException) null;
                        }
                        captureHolder.getClass();
                        // On success the returned image goes to kind 5. A ProcessingException,
                        // OutOfMemoryError or RuntimeException instead leads to a kind 7 post from
                        // one of the catches below.
                        ImageProxy image = imageProcessor.process(processingRequest);
                        CameraXExecutors.mainThreadExecutor().execute(new DispatchTask(5, captureHolder, image));
                        return;
                    } catch (ProcessingException processingException) {
                        CameraXExecutors.mainThreadExecutor().execute(new DispatchTask(7, captureHolder, processingException));
                        return;
                    } catch (OutOfMemoryError outOfMemory) {
                        ProcessingException lowMemory = new ProcessingException("Processing failed due to low memory.", outOfMemory);
                        CameraXExecutors.mainThreadExecutor().execute(new DispatchTask(7, captureHolder, lowMemory));
                        return;
                    } catch (RuntimeException runtimeException) {
                        ProcessingException failed = new ProcessingException("Processing failed.", runtimeException);
                        CameraXExecutors.mainThreadExecutor().execute(new DispatchTask(7, captureHolder, failed));
                        return;
                    }
                case 5:
                    CaptureHolder imageHolder = (CaptureHolder) this.target;
                    CaptureState imageState = imageHolder.state;
                    imageState.getClass();
                    ScreenTracker.track();
                    // Once the capture is finalized, any later result is dropped and nothing is
                    // dispatched.
                    if (imageState.finalized) {
                        return;
                    }
                    // The image-captured stage must have completed its future first; otherwise
                    // checkState throws IllegalStateException with this message.
                    Preconditions.checkState(imageState.completer.future.isDone(), "onImageCaptured() must be called before onFinalResult()");
                    imageState.abort();
                    ResultDispatcher imageDispatcher = imageState.dispatcher;
                    imageDispatcher.getClass();
                    ImageProxy processedImage = (ImageProxy) this.argument;
                    // Delivery moves from the main thread to the dispatcher's own executor, where
                    // kind 10 converts the image and shows it.
                    imageDispatcher.executor.execute(new DispatchTask(10, imageDispatcher, processedImage));
                    return;
                case 6:
                    // Same guard and order as kind 5, but for a saved output result, which a
                    // TaskRunnable delivers on the dispatcher's executor.
                    CaptureHolder outputHolder = (CaptureHolder) this.target;
                    CaptureState outputState = outputHolder.state;
                    outputState.getClass();
                    ScreenTracker.track();
                    if (outputState.finalized) {
                        return;
                    }
                    Preconditions.checkState(outputState.completer.future.isDone(), "onImageCaptured() must be called before onFinalResult()");
                    outputState.abort();
                    ResultDispatcher outputDispatcher = outputState.dispatcher;
                    outputDispatcher.getClass();
                    OutputResult outputResult = (OutputResult) this.argument;
                    outputDispatcher.executor.execute(new TaskRunnable(outputDispatcher, outputResult));
                    return;
                case 7:
                    // Error counterpart of kind 5: after the same checks, the exception is handed
                    // to kind 9 on the dispatcher's executor.
                    CaptureHolder errorHolder = (CaptureHolder) this.target;
                    CaptureState errorState = errorHolder.state;
                    errorState.getClass();
                    ScreenTracker.track();
                    if (errorState.finalized) {
                        return;
                    }
                    Preconditions.checkState(errorState.completer.future.isDone(), "onImageCaptured() must be called before onFinalResult()");
                    errorState.abort();
                    ScreenTracker.track();
                    ResultDispatcher errorDispatcher = errorState.dispatcher;
                    errorDispatcher.getClass();
                    errorDispatcher.executor.execute(new DispatchTask(9, errorDispatcher, (ProcessingException) this.argument));
                    return;
                case 8:
                    ((CaptureTracker) this.target).pending.remove((CaptureState) this.argument);
                    return;
                case 9:
                    CaptureCallback captureCallback = ((ResultDispatcher) this.target).callback;
                    // A missing callback is reported as IllegalStateException, whereas kind 10
                    // uses requireNonNull for the same situation.
                    if (captureCallback == null) {
                        throw new IllegalStateException("One and only one callback is allowed.");
                    }
                    FragCameraHolder failedHolder = (FragCameraHolder) captureCallback;
                    Intrinsics.checkNotNullParameter((ProcessingException) this.argument, "exception");
                    FragCamera failedFragment = failedHolder.fragment;
                    // The capture button is re-enabled only while the fragment is added, because
                    // its binding is read only in that case.
                    if (failedFragment.isAdded()) {
                        ViewDataBinding binding = failedFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        ((CameraBinding) binding).captureButton.setEnabled(true);
                    }
                    return;
                case 10:
                    CaptureCallback imageCallback = ((ResultDispatcher) this.target).callback;
                    // requireNonNull throws NullPointerException if either the callback or the
                    // image is missing.
                    Objects.requireNonNull(imageCallback);
                    ImageProxy capturedImage = (ImageProxy) this.argument;
                    Objects.requireNonNull(capturedImage);
                    FragCameraHolder holder = (FragCameraHolder) imageCallback;
                    // Rotation is read from the proxy before conversion and applied only at the
                    // end; the proxy stays open until the close at the end of this case.
                    int rotationDegrees = capturedImage.getImageInfo().getRotationDegrees();
                    Bitmap bitmap = capturedImage.toBitmap();
                    Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
                    FragCamera fragment = holder.fragment;
                    fragment.getClass();
                    // Halve the size until it fits 800x600, re-encode as JPEG, then rotate.
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    int sampleSize;
                    if (height <= 600 && width <= 800) {
                        sampleSize = 1;
                    } else {
                        int halfHeight = height / 2;
                        int halfWidth = width / 2;
                        // Worked example for a 4000x3000 image: the halves are 2000 and 1500. At
                        // sampleSize 1 (2000, 1500) and at 2 (1000, 750) both pass, then at 4
                        // (500, 375) the test fails, so sampleSize ends at 4 and the scaled size
                        // is 1000x750. For an 801x600 image the half height of 300 fails at once,
                        // so sampleSize stays 1.
                        for (sampleSize = 1; halfHeight / sampleSize >= 600 && halfWidth / sampleSize >= 800; sampleSize *= 2) {}
                    }
                    // Integer division truncates: a width of 1001 at sampleSize 2 becomes 500.
                    Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width / sampleSize, height / sampleSize, true);
                    Intrinsics.checkNotNullExpressionValue(scaled, "createScaledBitmap(...)");
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // Encoding at quality 80 and then decoding the bytes gives a bitmap of the
                    // scaled size with JPEG compression applied.
                    scaled.compress(compressFormat, 80, stream);
                    byte[] bytes = stream.toByteArray();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inMutable = true;
                    // inBitmap asks the decoder to reuse the full-size original's memory for the
                    // decoded image, so the original bitmap's contents are not used after this
                    // point.
                    options.inBitmap = bitmap;
                    Bitmap decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                    Intrinsics.checkNotNullExpressionValue(decoded, "decodeByteArray(...)");
                    Matrix matrix = new Matrix();
                    matrix.postRotate(rotationDegrees);
                    // With a 90-degree rotation, a 1000x750 decoded bitmap becomes 750x1000.
                    Bitmap rotated = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
                    Intrinsics.checkNotNullExpressionValue(rotated, "createBitmap(...)");
                    // Mode 1 takes a map snapshot with the bitmap; other modes show it in cameraImage.
                    // A picture that arrives after the view is gone touches no binding.
                    if (fragment.getViewModel().getPrefs().getCameraMode() == 1) {
                        GoogleMap googleMap = MediaQuery.googleMap;
                        Unit result;
                        // result stays null only when no map is available, and that null triggers
                        // the fallback below.
                        if (googleMap != null) {
                            androidx.fragment.app.FragmentActivity activity = holder.activity;
                            googleMap.snapshot(new SnapshotHandler(fragment, rotated, activity, 9));
                            result = Unit.INSTANCE;
                        } else {
                            result = null;
                        }
                        // Without a map no snapshot is taken, so the capture button is re-enabled
                        // here if the view still exists.
                        if (result == null && fragment.binding != null) {
                            ViewDataBinding binding = fragment.binding;
                            Intrinsics.checkNotNull(binding);
                            ((CameraBinding) binding).captureButton.setEnabled(true);
                        }
                    } else if (fragment.binding != null) {
                        ViewDataBinding binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        ((CameraBinding) binding).cameraImage.setImageBitmap(rotated);
                        ViewDataBinding previewBinding = fragment.binding;
                        Intrinsics.checkNotNull(previewBinding);
                        View view = ((CameraBinding) previewBinding).cameraImage;
                        Intrinsics.checkNotNullExpressionValue(view, "cameraImage");
                        view.setVisibility(View.VISIBLE);
                        // After 500 ms, a kind 1 FragCameraTask for the fragment runs on the main
                        // looper.
                        new Handler(Looper.getMainLooper()).postDelayed(new FragCameraTask(fragment, 1), 500L);
                    }
                    // The proxy is closed after all bitmap work on every branch that reaches this
                    // line.
                    capturedImage.close();
                    return;
                case 11:
                    TransformFuture transformFuture = (TransformFuture) this.target;
                    transformFuture.getClass();
                    FutureCallback futureCallback = (FutureCallback) this.argument;
                    try {
                        // Lets the compiler accept the checked exceptions caught below.
                        if (false) {
                            throw (ExecutionException) null;
                        }
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        // The value is read directly from the source. onFailure sees only
                        // ExecutionException or InterruptedException; other exceptions propagate.
                        futureCallback.onSuccess(transformFuture.source.value);
                        return;
                    } catch (ExecutionException | InterruptedException exception) {
                        // The callback receives the checked exception itself, not its cause.
                        futureCallback.onFailure(exception);
                        return;
                    }
                case 12:
                    CountedSurface countedSurface = (CountedSurface) this.target;
                    String stackTrace = (String) this.argument;
                    countedSurface.getClass();
                    try {
                        // get() blocks the running thread until the termination future finishes.
                        countedSurface.terminationFuture.get();
                        // After a normal termination, the global total is decremented by one and
                        // logged together with the current used count.
                        countedSurface.logState(CountedSurface.TOTAL_COUNT.decrementAndGet(), CountedSurface.USED_COUNT.get(), "Surface terminated");
                        return;
                    } catch (Exception failure) {
                        // Any failure of the future is logged with the stack trace text passed as
                        // argument and then rethrown as IllegalArgumentException.
                        Logger.w("DeferrableSurface", "Unexpected surface termination for " + countedSurface + "\nStack Trace:\n" + stackTrace);
                        // The lock is held while closed and useCount are read, so the message
                        // shows both values from the same moment.
                        synchronized (countedSurface.lock) {
                            Object[] formatArgs = new Object[3];
                            formatArgs[0] = countedSurface;
                            formatArgs[1] = countedSurface.closed;
                            formatArgs[2] = Integer.valueOf(countedSurface.useCount);
                            throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", formatArgs), failure);
                        }
                    }
                case 13:
                    ((androidx.lifecycle.MutableLiveData) ((LiveDataHolder) this.target).liveData).removeObserver((ObserverWrapper) this.argument);
                    return;
                case 14:
                    StateValue stateValue = (StateValue) ((androidx.lifecycle.MutableLiveData) ((LiveDataHolder) this.target).liveData).getValue();
                    CallbackToFutureAdapter.Completer fetchCompleter = (CallbackToFutureAdapter.Completer) this.argument;
                    // A null StateValue means nothing has been set yet, so the future fails. A
                    // StateValue whose value is null still completes the future normally, with
                    // null.
                    if (stateValue == null) {
                        fetchCompleter.setException(new IllegalStateException("Observable has not yet been initialized with a value."));
                        return;
                    } else {
                        fetchCompleter.set(stateValue.value);
                        return;
                    }
                case 15:
                    ObserverWrapper observerWrapper = (ObserverWrapper) this.target;
                    // Changes that arrive after the wrapper is deactivated are dropped and never
                    // reach the observer.
                    if (observerWrapper.active.get()) {
                        StateValue changedValue = (StateValue) this.argument;
                        changedValue.getClass();
                        observerWrapper.observer.onChanged(changedValue.value);
                        return;
                    }
                    return;
                case 16:
                    SurfaceManager surfaceManager = (SurfaceManager) this.target;
                    SurfaceHolder surfaceHolder = (SurfaceHolder) this.argument;
                    ThreadHandler threadHandler = surfaceManager.handler;
                    ReleaseTask releaseTask = new ReleaseTask(2, surfaceManager, surfaceHolder);
                    boolean wasPending = false;
                    // Executor and callback are set together under the holder's lock, and the
                    // pending flag is read in the same section.
                    synchronized (surfaceHolder.lock) {
                        surfaceHolder.executor = threadHandler;
                        surfaceHolder.callback = releaseTask;
                        if (surfaceHolder.pending) {
                            wasPending = true;
                        }
                    }
                    if (wasPending) {
                        // Flushed outside the lock, and only when the pending flag was seen set
                        // inside it.
                        surfaceHolder.flushPending();
                    }
                    Surface surface = surfaceHolder.surface;
                    TextureRegistry textureRegistry = surfaceManager.textureRegistry;
                    textureRegistry.setActive(true);
                    textureRegistry.ensureTexture();
                    HashMap hashMap = textureRegistry.surfaceMap;
                    // A surface already known keeps its existing entry; only a new surface gets
                    // the PLACEHOLDER value.
                    if (!hashMap.containsKey(surface)) {
                        hashMap.put(surface, TextureRegistry.PLACEHOLDER);
                    }
                    surfaceManager.surfaces.put(surfaceHolder, surface);
                    return;
                case 17:
                    ((SurfaceManager) this.target).listeners.add((FrameListener) this.argument);
                    return;
                case 18:
                    SurfaceManager manager = (SurfaceManager) this.target;
                    // Counts one more surface created from this manager's texture.
                    manager.refCount++;
                    TextureRegistry registry = manager.textureRegistry;
                    registry.setActive(true);
                    registry.ensureTexture();
                    int textureId = registry.textureId;
                    // Each request gets a new SurfaceTexture on the registry's single texture id,
                    // sized to the requested resolution.
                    SurfaceTexture surfaceTexture = new SurfaceTexture(textureId);
                    SurfaceRequest surfaceRequest = (SurfaceRequest) this.argument;
                    surfaceTexture.setDefaultBufferSize(surfaceRequest.resolution.getWidth(), surfaceRequest.resolution.getHeight());
                    Surface providedSurface = new Surface(surfaceTexture);
                    TextureListener textureListener = new TextureListener(manager, surfaceTexture, providedSurface);
                    surfaceRequest.provideSurface(providedSurface, manager.handler, textureListener);
                    // Frame callbacks go to the manager itself on frameHandler, which is separate
                    // from the handler passed with the surface.
                    surfaceTexture.setOnFrameAvailableListener(manager, manager.frameHandler);
                    return;
                case 19:
                    SurfaceHolder targetHolder = (SurfaceHolder) this.target;
                    targetHolder.getClass();
                    ((Consumer) ((AtomicReference) this.argument).get()).accept(new SurfaceAccessor(targetHolder));
                    return;
                case 20:
                    ProviderSlot providerSlot = (ProviderSlot) this.target;
                    Provider provider = (Provider) this.argument;
                    // The once-only check is made before taking the lock. Inside the lock, the
                    // listener is taken and cleared and the provider is recorded together.
                    if (providerSlot.provided != ProviderSlot.UNSET) {
                        throw new IllegalStateException("provide() can be called only once.");
                    }
                    Listener listener;
                    synchronized (providerSlot) {
                        listener = providerSlot.listener;
                        providerSlot.listener = null;
                        providerSlot.provided = provider;
                    }
                    // The listener is notified after the lock is released.
                    listener.notify(provider);
                    return;
                case 21:
                    PendingList pendingList = (PendingList) this.target;
                    Provider pendingProvider = (Provider) this.argument;
                    synchronized (pendingList) {
                        // While values is null, providers are queued unresolved; once it exists,
                        // each provider is resolved with get() right away, all under the list's
                        // lock.
                        if (pendingList.values == null) {
                            pendingList.pending.add(pendingProvider);
                        } else {
                            pendingList.values.add(pendingProvider.get());
                        }
                    }
                    return;
                case 22:
                    ThreadConfig threadConfig = (ThreadConfig) this.target;
                    // Priority and policy apply to whichever thread runs this task, and they stay
                    // in effect after the wrapped Runnable returns.
                    android.os.Process.setThreadPriority(threadConfig.threadPriority);
                    StrictMode.ThreadPolicy threadPolicy = threadConfig.policy;
                    if (threadPolicy != null) {
                        StrictMode.setThreadPolicy(threadPolicy);
                    }
                    ((Runnable) this.argument).run();
                    return;
                case 23:
                    Callable callable = (Callable) this.target;
                    MultiRoleWrapper multiRoleWrapper = (MultiRoleWrapper) this.argument;
                    try {
                        ((CompletionSink) multiRoleWrapper.delegate).setResult(callable.call());
                        return;
                    } catch (Exception exception) {
                        ((CompletionSink) multiRoleWrapper.delegate).setException(exception);
                        return;
                    }
                case 24:
                    SequentialExecutor sequentialExecutor = ((ExecutorHolder) this.target).executor;
                    PendingWork pendingWork = (PendingWork) this.argument;
                    // Work is wrapped in a TaskRunnable (which always runs it) so it runs in
                    // order on the sequential executor.
                    sequentialExecutor.execute(new TaskRunnable(pendingWork, 15));
                    return;
                case 25:
                    ((EventSink) this.target).consumer.accept((RecordEvent) this.argument);
                    return;
                case 26:
                    CameraCallback cameraCallback = (CameraCallback) this.target;
                    // The comparison is by identity, so release happens only when the surface is
                    // the exact instance the callback holds.
                    if (((CountedSurface) this.argument) == cameraCallback.surface) {
                        cameraCallback.release();
                        return;
                    }
                    return;
                case 27:
                    SessionObserver sessionObserver = (SessionObserver) this.target;
                    sessionObserver.getClass();
                    CaptureSessionState captureSessionState = (CaptureSessionImpl) this.argument;
                    // The observer is removed from both the owner's listener list and the
                    // session's observer list.
                    captureSessionState.owner.listeners.remove(sessionObserver);
                    captureSessionState.observers.remove(sessionObserver);
                    return;
                case 28:
                    ((SurfaceSinkHolder) this.target).sink.onSurface((Surface) this.argument);
                    return;
                default:
                    MultiRoleHolder multiRoleHolder = (MultiRoleHolder) this.target;
                    multiRoleHolder.getClass();
                    Throwable error = (Throwable) this.argument;
                    // Every error is logged; only AudioSourceAccessException is passed on to the
                    // first consumer.
                    Logger.e("Recorder", "Error occurred after audio source started.", error);
                    if (error instanceof AudioSourceAccessException) {
                        ((Consumer) multiRoleHolder.first).accept(error);
                        return;
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // rethrow never returns. The throw keyword here only satisfies the compiler's flow
            // analysis, and the original throwable, checked or not, leaves run() unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
