/*
 * Queues one deferred action as a Runnable, choosing the action by code when run is called. The
 * receiver is stored in target, and the two arguments are stored in first and second; what each
 * holds depends on the code. Three constructors fix the code themselves, and the executor-taking
 * constructor stores its executor in first even though the executor is the third parameter. run
 * covers codes 0 to 25 and a default. It keeps no state between runs and does its work on whatever
 * thread executes it.
 */
package app.camera.capture;

import android.hardware.camera2.CameraCaptureSession;
import android.util.ArrayMap;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.Logger;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.Observable.Observer;
import androidx.core.util.Preconditions;
import androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback;

import app.ads.AdData;
import app.camera.audio.AudioInput;
import app.camera.audio.BufferedAudioStream;
import app.camera.audio.DispatchRunnable;
import app.camera.compat.SessionCompat;
import app.camera.compat.SessionStateCallback;
import app.camera.core.BaseConfigBuilder;
import app.camera.core.ConfigBuilder;
import app.camera.core.StateValue;
import app.camera.encoder.CallbackRunnable;
import app.camera.encoder.EncoderCallback;
import app.camera.encoder.EncoderError;
import app.camera.encoder.EncoderHandle;
import app.camera.encoder.MediaEncoder;
import app.camera.encoder.StateObservable;
import app.camera.encoder.SurfaceInput;
import app.camera.futures.CompletionListener;
import app.camera.futures.FutureChain;
import app.camera.futures.ResultFuture;
import app.camera.session.CameraController;
import app.camera.session.StateOrdinals;
import app.camera.view.CallbackRegistry;
import app.camera.view.SurfaceHolderCallback;
import app.camera.view.SurfaceViewPreview;
import app.crashreport.MultiRoleHolder;
import app.emoji.EmojiFontConfig;
import app.emoji.EmojiFontLoader;
import app.emoji.FontMetadataLoader;
import app.emoji.LoadCallback;
import app.emoji.MetadataLoader;
import app.fonts.ImageLoader;
import app.functions.ResultHandler;
import app.imagecapture.ResultDispatcher;
import app.lifecycle.LiveStateHolder;
import app.output.OutputResult;
import app.tasks.TaskContinuation;
import analytics.ScreenTracker;
import app.values.EntryValue;
import app.work.PendingWork;

import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskRunnable implements Runnable {
    /**
     * Chooses the branch in run; any code outside 0 to 25 falls to the default branch, which
     * treats target as a BiConsumer.
     */
    public final int code;
    /**
     * Types are checked only when run casts them, so a wrong argument fails with
     * ClassCastException at execution, not at construction.
     */
    public final Object target, first, second;

    // Always runs the error-reporting task; the code argument is ignored.
    public TaskRunnable(EncoderCallback context, int code, String message, Throwable throwable) {
        this.code = 8;
        this.target = context;
        this.first = message;
        this.second = throwable;
    }

    // Always runs the queued work; the code argument is ignored.
    public TaskRunnable(PendingWork work, int code) {
        this.code = 24;
        this.target = work;
        this.first = null;
        this.second = null;
    }

    // Delivers a saved picture's output to the dispatcher's callback.
    public TaskRunnable(ResultDispatcher dispatcher, OutputResult output) {
        this.code = 25;
        this.target = dispatcher;
        this.first = output;
        this.second = null;
    }

    public TaskRunnable(Object target, Object first, Object second, int code) {
        this.code = code;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    /**
     * Parameter order differs from field order: the executor goes to first. Every branch that
     * reads an Executor from first (0, 5, 6, 7, 10, 11, 13, 22) expects this layout.
     */
    public TaskRunnable(Object target, Object second, Executor executor, int code) {
        this.code = code;
        this.target = target;
        this.second = second;
        this.first = executor;
    }

    @Override
    public final void run() {
        int encoderState;
        switch (this.code) {
            case 0:
                ((PhotoCapture) this.target).submit((Executor) this.first, (CaptureCallback) this.second);
                return;
            case 1: {
                LiveStateHolder mediator = (LiveStateHolder) target;
                StateValue value = (StateValue) this.first;
                // The old observer is removed before the new one is added, so at most one of the
                // two stays attached; LiveData requires observeForever to be called on the main
                // thread.
                if (value != null) {
                    ((androidx.lifecycle.MutableLiveData) mediator.liveData).removeObserver(value);
                }
                ((androidx.lifecycle.MutableLiveData) mediator.liveData).observeForever((StateValue) this.second);
                return;
            }
            case 2: {
                FutureChain owner = (FutureChain) this.target;
                // Exactly one of the two runnables runs, picked by the owner's active flag at the
                // moment of running.
                if (owner.active) ((Runnable) this.first).run();
                else ((Runnable) this.second).run();
                return;
            }
            case 3: {
                EntryHandler handler = (EntryHandler) this.target;
                handler.handleEntry((ResultFuture) this.first, (Map.Entry) this.second);
                return;
            }
            case 4: {
                final AtomicBoolean shouldCancelCompleter = (AtomicBoolean) this.target;
                // The check throws IllegalStateException off the main thread before anything
                // changes. The flag is set before the same callback is removed from both the
                // capture-config list and the session list.
                Preconditions.checkState(ScreenTracker.isMainThread(), "Surface update cancellation should only occur on main thread.");
                shouldCancelCompleter.set(true);
                BaseConfigBuilder configBuilder = (ConfigBuilder) this.first;
                configBuilder.captureConfig.callbacks.remove((CameraCaptureCallback) this.second);
                configBuilder.sessionCallbacks.remove((CameraCaptureCallback) this.second);
                return;
            }
            case 5: {
                AudioInput audioSource = (AudioInput) this.target;
                // Callback and executor are stored only in state ordinal 0; ordinals 1 and 2 throw
                // AssertionError, and any other ordinal leaves the source unchanged.
                switch (StateOrdinals.ordinal(audioSource.state)) {
                    case 0:
                        audioSource.callbackExecutor = (Executor) this.first;
                        audioSource.callback = (MultiRoleHolder) this.second;
                        break;
                    case 1:
                    case 2:
                        throw new AssertionError("The audio recording callback must be registered before the audio source is started.");
                }
                return;
            }
            case 6: {
                BufferedAudioStream audioStream = (BufferedAudioStream) this.target;
                // setCallback takes the callback first, which comes from second, and the executor
                // second, which comes from first.
                audioStream.stream.setCallback((MultiRoleWrapper) this.second, (Executor) this.first);
                return;
            }
            case 7: {
                Callable callable = (Callable) this.target;
                Executor taskExecutor = (Executor) this.first;
                TaskCompletionSource completer = (TaskCompletionSource) this.second;

                try {
                    // The callable runs on the current thread, and the task it returns is
                    // continued on taskExecutor with a continuation that feeds the completer. Any
                    // exception, including a null or wrongly typed result, goes to the completer
                    // instead of escaping run.
                    Task task = (Task) callable.call();
                    task.continueWith(taskExecutor, new TaskContinuation(2, completer));
                } catch (Exception e) {
                    completer.setException(e);
                }

                return;
            }
            case 8: {
                EncoderCallback callback = (EncoderCallback) target;
                callback.onError(new EncoderError((String) this.first, (Throwable) this.second));
                return;
            }
            case 9: {
                MediaEncoder encodingSession = (MediaEncoder) target;
                // With state 8, the codec is left alone. Otherwise, surface input without
                // skipFlush is flushed and marked flushed, and every other case is stopped.
                if (encodingSession.state != 8) {
                    if (!((List) this.first).isEmpty()) {
                        Logger.d(encodingSession.tag, "encoded data and input buffers are returned");
                    }

                    if (encodingSession.encoderInput instanceof SurfaceInput && !encodingSession.skipFlush) {
                        encodingSession.mediaCodec.flush();
                        encodingSession.flushed = true;
                    } else {
                        encodingSession.mediaCodec.stop();
                    }
                }

                Runnable onEosCallback = (Runnable) this.second;
                // The end-of-stream callback, if any, runs after the codec is flushed or stopped
                // and before the state changes.
                if (onEosCallback != null) onEosCallback.run();

                // The state is read before setState(1) so that the old value decides what follows.
                // 7 finishes the release; 5 restarts; 6 restarts and then pauses; any other state
                // stays at 1. For example, with state 6 and surface input, the codec is flushed,
                // no reset happens, and the encoder starts and then pauses.
                encoderState = encodingSession.state;
                if (encoderState == 7) encodingSession.finishRelease();
                else {
                    // A flushed codec keeps its configuration, so reset is skipped for it.
                    if (!encodingSession.flushed) {
                        encodingSession.reset();
                    }

                    encodingSession.setState(1);
                    if (encoderState == 5 || encoderState == 6) {
                        encodingSession.start();
                        if (encoderState == 6) encodingSession.pause();
                    }
                }

                return;
            }
            case 10: {
                StateObservable observable = (StateObservable) target;
                // Registering the same observer again replaces its executor. The current state is
                // then posted at once, so a new observer gets the latest value without waiting for
                // a change.
                observable.observers.put(
                        (Observer) this.second, (Executor) this.first
                );
                ((Executor) this.first).execute(new DispatchRunnable(9, (Observer) this.second, observable.currentState));
                return;
            }
            case 11: {
                EncoderHandle handle = (EncoderHandle) target;
                Executor executor = (Executor) this.first;
                EncoderCallback context = (EncoderCallback) this.second;
                MediaEncoder encoder = handle.encoder;
                // Nothing is posted in state 8. A null callback throws NullPointerException, which
                // is not caught here, while a rejected post is only logged.
                if (encoder.state != 8) {
                    try {
                        Objects.requireNonNull(context);
                        executor.execute(new CallbackRunnable(context, 1));
                    } catch (RejectedExecutionException e) {
                        Logger.e(encoder.tag, "Unable to post to the supplied executor.", e);
                    }
                }
                return;
            }
            case 12: {
                SurfaceViewPreview preview = (SurfaceViewPreview) target;
                SurfaceHolderCallback surfaceCallback = preview.surfaceCallback;
                // Any earlier request is cleared first. A pending cancel then consumes this one
                // request: it is refused and completed with null, and the flag is reset.
                surfaceCallback.clearRequest();
                if (surfaceCallback.cancelPending) {
                    surfaceCallback.cancelPending = false;
                    PreviewSurfaceRequest request = (PreviewSurfaceRequest) this.first;
                    request.willNotProvide();
                    request.completer.set(null);
                } else {
                    surfaceCallback.request = (PreviewSurfaceRequest) this.first;
                    surfaceCallback.completer = (CompletionListener) this.second;
                    Size size = ((PreviewSurfaceRequest) this.first).resolution;
                    surfaceCallback.targetSize = size;
                    surfaceCallback.sizeApplied = false;
                    // If the current surface cannot satisfy the request yet, fixing the holder
                    // size to the requested resolution prompts a new surface to be created.
                    if (!surfaceCallback.tryToComplete()) {
                        Logger.d("SurfaceViewImpl", "Wait for new Surface creation.");
                        surfaceCallback.owner.surfaceView.getHolder().setFixedSize(size.getWidth(), size.getHeight());
                    }
                }
                return;
            }
            case 13: {
                EmojiFontLoader loader = (EmojiFontLoader) this.target;
                MetadataRepoLoaderCallback listener = (MetadataRepoLoaderCallback) this.second;
                ThreadPoolExecutor loadingExecutor = (ThreadPoolExecutor) this.first;
                try {
                    final EmojiFontConfig fontConfig = ImageLoader.loadFontConfig(loader.context);
                    // A missing config is turned into an exception so that it follows the same
                    // failure path as any other error.
                    if (fontConfig != null) {
                        FontMetadataLoader fontLoader = (FontMetadataLoader) fontConfig.metadataLoader;
                        synchronized (fontLoader.lock) {
                            // The executor is assigned under the loader's lock before load starts,
                            // so the load sees the executor that this call passes in.
                            fontLoader.executor = loadingExecutor;
                        }
                        ((MetadataLoader) fontConfig.metadataLoader).load(new LoadCallback(listener, loadingExecutor));
                    } else
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable throwable) {
                    // On failure, the listener hears once and the executor is shut down; on
                    // success, the executor stays running for the loader.
                    listener.onFailed(throwable);
                    loadingExecutor.shutdown();
                }
                return;
            }
            case 14: {
                com.applovin.impl.sdk.network.b_2 sessionCallback = (com.applovin.impl.sdk.network.b_2) target;
                com.applovin.impl.sdk.network.d_2 postbackRequest = (com.applovin.impl.sdk.network.d_2) this.first;
                AppLovinPostbackListener listener = (AppLovinPostbackListener) this.second;

                // Codes 14 to 21 each pass their three stored values, in stored order, to one
                // static method.
                com.applovin.impl.sdk.network.b_2.f(sessionCallback, postbackRequest, listener);

                return;
            }
            case 15: {
                com.vungle.ads.internal.downloader.l_2 httpDownloader = (com.vungle.ads.internal.downloader.l_2) target;
                com.vungle.ads.internal.downloader.n_2 request = (com.vungle.ads.internal.downloader.n_2) this.first;
                com.vungle.ads.internal.downloader.i_2 listener = (com.vungle.ads.internal.downloader.i_2) this.second;
                com.vungle.ads.internal.downloader.l_2.a(httpDownloader, request, listener);
                return;
            }
            case 16: {
                com.vungle.ads.internal.load.k_2 adLoader = (com.vungle.ads.internal.load.k_2) target;
                Throwable throwable = (Throwable) this.first;
                AdData adRequest = (AdData) this.second;
                com.vungle.ads.internal.load.j_2.a(adLoader, throwable, adRequest);
                return;
            }
            case 17: {
                com.vungle.ads.internal.load.k_2 adLoader = (com.vungle.ads.internal.load.k_2) target;
                AdData adRequest = (AdData) this.first;
                com.vungle.ads.internal.network.j_2 response = (com.vungle.ads.internal.network.j_2) this.second;
                com.vungle.ads.internal.load.j_2.b(adLoader, adRequest, response);
                return;
            }
            case 18: {
                File targetDir = (File) target;
                File assetDir = (File) this.first;
                File outputFile = (File) this.second;
                com.vungle.ads.internal.load.m_2.b(targetDir, assetDir, outputFile);
                return;
            }
            case 19: {
                com.vungle.ads.internal.downloader.d_2 downloader = (com.vungle.ads.internal.downloader.d_2) target;
                com.vungle.ads.internal.downloader.n_2 request = (com.vungle.ads.internal.downloader.n_2) this.first;
                File file = (File) this.second;
                com.vungle.ads.internal.load.m_2.a(downloader, request, file);
                return;
            }
            case 20: {
                com.vungle.ads.internal.network.l_2 client = (com.vungle.ads.internal.network.l_2) target;
                String baseUrl = (String) this.first;
                String endpoint = (String) this.second;
                com.vungle.ads.internal.network.l_2.b(client, baseUrl, endpoint);
                return;
            }
            case 21: {
                String key = (String) target;
                com.vungle.ads.internal.util.s_2 request = (com.vungle.ads.internal.util.s_2) this.first;
                ResultHandler handler = (ResultHandler) this.second;
                com.vungle.ads.internal.util.s_2.a(key, request, handler);
                return;
            }
            case 22: {
                CameraController controller = (CameraController) target;
                CallbackRegistry registry = controller.callbackRegistry;
                CameraCaptureCallback callback = (CameraCaptureCallback) this.second;
                ((HashSet) registry.callbacks).add(callback);
                ((ArrayMap) registry.callbackExecutors).put(callback, (Executor) this.first);
                return;
            }
            case 23: {
                SessionStateCallback stateCallback = (SessionStateCallback) target;
                // The prepared surface event is forwarded unchanged to the wrapped delegate.
                SessionCompat.onSurfacePrepared(stateCallback.delegate,
                        (CameraCaptureSession) this.first, (Surface) this.second);
                return;
            }
            case 24:
                ((PendingWork) target).run();
                return;
            case 25:
                ((ResultDispatcher) target).callback.onImageSaved((OutputResult) this.first);
                return;
            default: {
                BiConsumer biConsumer = (BiConsumer) target;
                // The default branch handles every code outside 0 to 25, passing first as a String
                // key and second as the value.
                biConsumer.accept((String) this.first, (EntryValue) this.second);
                return;
            }
        }
    }
}
