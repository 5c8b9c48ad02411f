/*
 * One class whose behaviour is fixed by two things set at construction: the kind and the stored
 * delegate. Depending on the caller, it acts as one of several things: a camera image converter
 * that turns YUV or JPEG input into a JPEG packet; a wrapper for image planes and content info; a
 * future callback for image closing, surface hand-off and encoder end-of-stream; ad callbacks that
 * forward to the loading activity or an interstitial adapter; builders for scheduling and runtime
 * components; a data-store decorator; or a crash-report helper. Most methods cast delegate to the
 * type their role expects, so calling a method on an instance built for another role fails. Among
 * the methods, only onFailure, onSuccess and toString read kind.
 */
package app.camera.capture;

import android.app.UiModeManager;
import android.content.ClipData;
import android.content.ClipDescription;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.Image;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.util.Size;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.camera.core.Logger;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Preconditions;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.emoji2.viewsintegration.EmojiTextViewHelper;
import androidx.exifinterface.media.ExifInterface;

import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.internal.mlkit_vision_barcode.zzpi;
import com.google.android.gms.internal.mlkit_vision_barcode.zzpj;
import com.google.android.gms.internal.mlkit_vision_barcode.zzpl;
import com.google.android.gms.internal.mlkit_vision_barcode.zzqa;
import com.google.android.gms.internal.mlkit_vision_barcode.zztm;
import com.google.android.gms.internal.mlkit_vision_barcode.zztw;
import com.google.android.gms.internal.mlkit_vision_barcode.zzua;
import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.ListenableFuture;
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.activities.LoadingActivity;
import com.vungle.ads.A_2;
import com.vungle.ads.N_2;
import com.vungle.ads.o1_2;
import com.vungle.mediation.VungleInterstitialAdapter;

import app.binding.ContentRootBinding;
import app.crashreport.MultiRoleHolder;
import app.ui.AlwaysFalseFunctionHolder;
import app.version.TypedDispatchHandler;

import adsession.TrackedSession;
import app.ads.callback.InterstitialShowCallback;
import building.ObjectBuilder;
import components.DependencyProvider;
import content.ContentInfoSource;
import conversion.ConversionRequest;
import kotlin.coroutines.Continuation;
import crash.CommonUtils;
import crash.CrashController;
import crash.TaskUtils;
import crash.UncaughtExceptionTask;
import datastore.DataStoreHandle;
import descriptors.TypeDescriptor;
import device.DeviceCategories;
import encoder.EncoderCore;
import encoder.InputBufferSlot;
import encoding.EncodeFailedException;
import enums.EnumIndex;
import files.FileStore;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function3;
import futures.FutureList;
import holder.ArgumentBundle;
import jpeg.YuvJpegEncoder;
import json.DeviceCategorySwitch;
import json.ViewStateJson;
import measurement.NodeVisitor;
import measurement.ViewStateProcessor;
import omutil.OmLog;
import analytics.ScreenTracker;
import platform.ModuleInfo;
import priority.EventPriority;
import processing.ImagePacket;
import processing.SurfaceEdgeHolder;
import processing.SurfaceOutputHandle;
import runtime.RuntimeComponent;
import runtime.RuntimeScheduler;
import runtime.RuntimeSettings;
import scheduling.PriorityConfig;
import scheduling.ScheduleSettings;
import scheduling.SchedulingFlag;
import serialcache.CacheKey;
import serialcache.CacheKeys;
import session.SessionRegistry;
import settings.SettingsSource;
import systime.SystemTimes;
import timing.Clock;
import timing.ClockDefaults;
import updates.UpdateTransform;
import utils.ExifData;
import walker.TreeWalker;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeoutException;

import javax.inject.Provider;

import org.json.JSONException;
import org.json.JSONObject;

public final class MultiRoleWrapper
        implements FutureCallback,
                   ContentInfoSource,
                   CallbackToFutureAdapter.Resolver,
                   ViewStateProcessor,
                   zztw,
                   ObjectBuilder,
                   DataStoreHandle,
                   A_2,
                   Provider,
                   InterstitialShowCallback {
    /**
     * Role tag set by every constructor. onFailure, onSuccess and toString branch on it; the other
     * methods ignore it.
     */
    public final int kind;
    /**
     * Role-specific target that each method casts to the type it needs. The (int, boolean)
     * constructor leaves it null.
     */
    public Object delegate;

    /**
     * Encodes the packet's image proxy to JPEG, passing crop, quality and rotation to the encoder,
     * then parses Exif back from the produced bytes. Both encoding and Exif failures become
     * ProcessingException. The proxy is not closed here; convertImage does that.
     */
    public static ImagePacket encodeYuvToJpeg(ConversionRequest request) throws ProcessingException {
        ImagePacket packet = request.packet;
        ImageProxy proxy = (ImageProxy) packet.data;
        Rect cropRect = packet.cropRect;
        byte[] jpegBytes;
        try {
            jpegBytes = YuvJpegEncoder.encode(proxy, cropRect, request.jpegQuality, packet.rotationDegrees);
        } catch (EncodeFailedException err) {
            throw new ProcessingException("Failed to encode the image to JPEG.", err);
        }
        final ExifData exifData;
        try {
            ByteArrayInputStream jpegStream = new ByteArrayInputStream(jpegBytes);
            // Exif is parsed from the freshly encoded bytes, so the returned metadata describes
            // what the JPEG actually contains.
            ExifInterface exif = new ExifInterface(jpegStream);
            exifData = new ExifData(exif);
        } catch (IOException e) {
            throw new ProcessingException("Failed to extract Exif from YUV-generated JPEG", e);
        }
        // Size and crop describe the cropped image with its origin at 0,0. For example, a crop of
        // (100,50)-(740,530) gives size 640x480 and crop (0,0,640,480).
        Size size = new Size(cropRect.width(), cropRect.height());
        Rect jpegCropRect = new Rect(0, 0, cropRect.width(), cropRect.height());
        // The matrix is copied so the input packet's transform is not altered. Translating by
        // (-100,-50) for that example crop moves buffer point (100,50) to (0,0).
        Matrix transform = new Matrix(packet.sensorToBufferTransform);
        // The encoded JPEG starts at the crop origin, so shift the transform accordingly
        transform.postTranslate(-cropRect.left, -cropRect.top);
        // 256 is the format stamped on every packet this class produces, the same value
        // convertImage sends to extractJpegBytes. Rotation and capture result carry over
        // unchanged.
        return new ImagePacket(
                jpegBytes, exifData, 256, size, jpegCropRect, packet.rotationDegrees, transform, packet.captureResult);
    }

    /**
     * Builds a view-state object from four zero arguments and adds a noOutputDevice flag. If a
     * JSON error occurs, it is logged and the object is still returned.
     */
    @Override
    public JSONObject getDeviceStatus(View adView) {
        boolean hasNoDevice = false;
        JSONObject result = ViewStateJson.createState(0, 0, 0, 0);
        UiModeManager uiModeManager = ScreenTracker.uiModeManager;
        int deviceType = 2;
        if (uiModeManager != null) {
            deviceType = uiModeManager.getCurrentModeType();
            // Mode type 4 becomes the television category. Any other type, or a missing manager,
            // becomes 2. The flag is true only when the switch table maps that category to 1.
            deviceType =
                    deviceType != 1 ? deviceType == 4 ? DeviceCategories.television : 2 : 2;
        }
        switch (DeviceCategorySwitch.mapping[EnumIndex.ordinalOf(deviceType)]) {
            case 1:
                hasNoDevice = true;
            default:
                break;
        }
        try {
            result.put("noOutputDevice", hasNoDevice);
        } catch (JSONException e) {
            OmLog.error("Error with setting output device status", e);
        }
        return result;
    }

    /**
     * The delegate is the loading activity. Once the interstitial is shown, its content layout is
     * hidden and the shared interstitial action counter is reset to 0.
     */
    @Override
    public void onShown() {
        View loading =
                ((ContentRootBinding) ((LoadingActivity) this.delegate).binding.getValue())
                        .contentLayout;
        loading.setVisibility(View.GONE);
        app.ads.AdState.interstitialActionCount = 0;
    }

    /**
     * Collects the distinct root views of every tracked session whose view is attached and shown,
     * and not under an ancestor with alpha 0. It orders those roots by z and hands each one to the
     * walker, with the delegate as processor. With no session registry, nothing is visited.
     */
    @Override
    public void reportVisibleViews(
            View adView,
            JSONObject data,
            NodeVisitor adSessionManager,
            boolean isStartRun,
            boolean isOutsideScreenReport) {
        ArrayList<View> roots = new ArrayList<>();
        SessionRegistry instance = SessionRegistry.instance;
        if (instance != null) {
            Collection<TrackedSession> trackers = Collections.unmodifiableCollection(instance.sessions);
            // Identity, not equals, decides whether a root was already taken, so several sessions
            // in one window contribute its root once.
            IdentityHashMap<View, View> hasSeenRoot = new IdentityHashMap<>((trackers.size() * 2) + 3);

            trackerLoop:
            for (TrackedSession tracker : trackers) {
                View rootView = tracker.viewRef.get();
                if (rootView != null && rootView.isAttachedToWindow() && rootView.isShown()) {
                    View parent = rootView;

                    // Skip views that sit inside a fully transparent ancestor
                    while (parent != null) {
                        if (parent.getAlpha() == 0.0F) {
                            // Alpha exactly 0 on the view or on any ancestor skips the whole
                            // session.
                            continue trackerLoop;
                        }

                        ViewParent par = parent.getParent();
                        if (par instanceof View) {
                            parent = (View) par;
                            continue;
                        }

                        // Reaching a parent that is not a View ends the climb.
                        parent = null;
                    }

                    View root = rootView.getRootView();
                    if (root != null && !hasSeenRoot.containsKey(root)) {
                        hasSeenRoot.put(root, root);
                        float rootZ = root.getZ();
                        int j = roots.size();

                        // Keep the roots ordered by their z value
                        while (j > 0 && roots.get(j - 1).getZ() > rootZ) {
                            --j;
                        }

                        // Stepping back only past larger z values puts a new root after equal
                        // ones, so ties keep discovery order. For example, z values [0, 2, 5] plus
                        // a new root at z 2 insert at index 2.
                        roots.add(j, root);
                    }
                }
            }
        }

        // Roots are visited lowest z first.
        for (View view : roots) {
            ViewStateProcessor processor = (ViewStateProcessor) this.delegate;
            TreeWalker walker = (TreeWalker) adSessionManager;
            walker.visit(view, processor, data, isOutsideScreenReport);
        }
    }

    /**
     * Unpacks the seven-slot bundle held as delegate into a RuntimeComponent, casting each slot to
     * the matching constructor parameter type. A bundle filled in another order fails on the cast.
     */
    @Override
    public Object buildComponents() {
        ArgumentBundle bundle = (ArgumentBundle) this.delegate;
        return new RuntimeComponent(
                (DependencyProvider) bundle.first,
                (DependencyProvider) bundle.second,
                (DependencyProvider) bundle.third,
                (DependencyProvider) bundle.fourth,
                (RuntimeSettings) bundle.fifth,
                (RuntimeScheduler) bundle.sixth,
                (MultiRoleHolder) bundle.seventh);
    }

    /**
     * Like onNoAd and onDismissed, a failed show finishes the loading activity held as delegate.
     */
    @Override
    public void onShowFailed() {
        LoadingActivity activity = (LoadingActivity) delegate;
        activity.finish();
    }

    @Override
    public void onNoAd() {
        LoadingActivity activity = (LoadingActivity) delegate;
        activity.finish();
    }

    /**
     * Meaningful only for instances built with the ContentInfo constructor, kind 5.
     */
    @Override
    public ContentInfo getContentInfo() {
        return ((ContentInfo) this.delegate);
    }

    /**
     * Builds scheduling settings with one PriorityConfig per priority, using the clock from the
     * delegate provider. DEFAULT uses delta 30000 and HIGHEST uses 1000. VERY_LOW uses 86400000
     * and also requires DEVICE_IDLE. All three use max delay 86400000.
     */
    @Override
    public Object get() {
        Clock clock = (Clock) ((Provider) this.delegate).get();
        HashMap configs = new HashMap<>();
        EventPriority defaultPriority = EventPriority.DEFAULT;
        Set defaultFlags = Collections.emptySet();
        if (defaultFlags == null) {
            throw new NullPointerException("Null flags");
        }
        Long defaultDelta = 30000L;
        Long defaultMaxDelay = 86400000L;
        configs.put(defaultPriority, new PriorityConfig(defaultDelta, defaultMaxDelay, defaultFlags));
        EventPriority highestPriority = EventPriority.HIGHEST;
        Set highestFlags = Collections.emptySet();
        if (highestFlags == null) {
            throw new NullPointerException("Null flags");
        }
        Long highestDelta = 1000L;
        Long highestMaxDelay = 86400000L;
        configs.put(highestPriority, new PriorityConfig(highestDelta, highestMaxDelay, highestFlags));
        EventPriority veryLowPriority = EventPriority.VERY_LOW;
        if (Collections.emptySet() == null) {
            throw new NullPointerException("Null flags");
        }
        Long veryLowDelta = 86400000L;
        Long veryLowMaxDelay = 86400000L;
        SchedulingFlag[] veryLowFlagArray = {SchedulingFlag.DEVICE_IDLE};
        // Wrapped as unmodifiable so the flag set stored in the config cannot be changed
        // afterwards.
        Set veryLowFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(veryLowFlagArray)));
        if (veryLowFlags == null) {
            throw new NullPointerException("Null flags");
        }
        configs.put(veryLowPriority, new PriorityConfig(veryLowDelta, veryLowMaxDelay, veryLowFlags));
        if (clock == null) {
            throw new NullPointerException("missing required property: clock");
        }
        // Throws if EventPriority gains a value beyond the three configured above.
        if (configs.keySet().size() < EventPriority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        new HashMap<>();
        return new ScheduleSettings(clock, configs);
    }

    /**
     * Reads pass straight through to the delegate store.
     */
    @Override
    public Flow getData() {
        DataStoreHandle store = (DataStoreHandle) this.delegate;
        return store.getData();
    }

    /**
     * Writes wrap the transform in an UpdateTransform, with null as its second argument, so the
     * store receives the wrapper rather than the raw function.
     */
    @Override
    public Object updateData(Function3 transform, Continuation continuation) {
        UpdateTransform wrapped = new UpdateTransform(transform, null);
        return ((DataStoreHandle) this.delegate).updateData(wrapped, continuation);
    }

    /**
     * These three accessors read straight through to the wrapped ContentInfo.
     */
    @Override
    public int getContentSource() {
        return ((ContentInfo) this.delegate).getSource();
    }

    @Override
    public ClipData getClipData() {
        return ((ContentInfo) this.delegate).getClip();
    }

    @Override
    public int getContentFlags() {
        return ((ContentInfo) this.delegate).getFlags();
    }

    /**
     * Registers the completer on the FutureList delegate. A second registration fails the state
     * check. The returned string is the adapter's debug label, built with toString.
     */
    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        FutureList future = (FutureList) this.delegate;
        Preconditions.checkState(
                future.completer == null, "The result can only set once!");
        future.completer = completer;
        return "ListFuture[" + this + "]";
    }

    /**
     * Sets the type from ModuleInfo.isThickClient, attaches options built from the delegate
     * source, then converts the builder through zzua.zzf.
     */
    @Override
    public zztm zza() {
        zzpl builder = new zzpl();
        builder.zze(ModuleInfo.isThickClient() ? zzpi.TYPE_THICK : zzpi.TYPE_THIN);
        zzqa options = new zzqa();
        zzpj source = (zzpj) this.delegate;
        options.zzb(source);
        builder.zzh(options.zzc());
        return zzua.zzf(builder);
    }

    /**
     * Turns a request's packet into a JPEG packet by input format: 35 goes to encodeYuvToJpeg, 256
     * to extractJpegBytes, and anything else throws IllegalArgumentException. The input proxy is
     * closed exactly once on every path, so this method takes ownership of it. Checked exceptions
     * surface unchecked.
     */
    public Object convertImage(Object argument) {
        try {
            ConversionRequest request = (ConversionRequest) argument;
            ImagePacket input = request.packet;
            int format;
            try {
                format = input.format;
            } catch (Throwable e) {
                ((ImageProxy) input.data).close();
                throw e;
            }
            Object image = input.data;
            ImagePacket converted;
            try {
                switch (format) {
                    case 35:
                        converted = encodeYuvToJpeg(request);
                        break;
                    case 256:
                        converted = this.extractJpegBytes(request);
                        break;
                    default:
                        throw new IllegalArgumentException("Unexpected format: " + format);
                }
            } catch (Throwable e) {
                ((ImageProxy) input.data).close();
                throw e;
            }
            ((ImageProxy) image).close();
            return converted;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Two-level lookup in the concurrent map held as delegate: the descriptor selects an inner
     * map, then the default key selects the value. A missing inner map or entry gives null.
     */
    public Object getFromDescriptor(TypeDescriptor desc) {
        CacheKey key = CacheKeys.DEFAULT;
        Map cache = (Map) ((ConcurrentHashMap) this.delegate).get(desc);
        Object fallback = null;
        Object value;
        if (cache != null) {
            value = cache.get(key);
        } else {
            value = null;
        }

        return value != null ? value : fallback;
    }

    /**
     * Forwards a click as both onAdClicked and onAdOpened on the object j returns for the delegate
     * adapter. Nothing is forwarded when that is null.
     */
    @Override
    public void onAdClicked(N_2 baseAd) {
        VungleInterstitialAdapter adapter = (VungleInterstitialAdapter) this.delegate;
        if (VungleInterstitialAdapter.j(adapter) != null) {
            VungleInterstitialAdapter.j(adapter).onAdClicked(adapter);
            VungleInterstitialAdapter.j(adapter).onAdOpened(adapter);
        }
    }

    @Override
    public void onAdEnd(N_2 baseAd) {}

    /**
     * Load failures are converted to an AdError, logged as a warning, then forwarded. Play
     * failures below are only logged.
     */
    @Override
    public void onAdFailedToLoad(N_2 baseAd, o1_2 adError) {
        AdError adLoadError = VungleMediationAdapter.getAdError(adError);
        Log.w(VungleMediationAdapter.TAG, adLoadError.toString());
        VungleInterstitialAdapter adapter = (VungleInterstitialAdapter) this.delegate;
        if (VungleInterstitialAdapter.j(adapter) != null) {
            VungleInterstitialAdapter.j(adapter).onAdFailedToLoad(adapter, adLoadError);
        }
    }

    @Override
    public void onAdFailedToPlay(N_2 baseAd, o1_2 adError) {
        AdError adPlayError = VungleMediationAdapter.getAdError(adError);
        Log.w(VungleMediationAdapter.TAG, adPlayError.toString());
    }

    @Override
    public void onAdImpression(N_2 baseAd) {}

    @Override
    public void onAdLeftApplication(N_2 baseAd) {
        VungleInterstitialAdapter adapter = (VungleInterstitialAdapter) this.delegate;
        if (VungleInterstitialAdapter.j(adapter) != null) {
            VungleInterstitialAdapter.j(adapter).onAdLeftApplication(adapter);
        }
    }

    @Override
    public void onAdLoaded(N_2 baseAd) {
        VungleInterstitialAdapter.o((VungleInterstitialAdapter) this.delegate);
    }

    @Override
    public void onAdStart(N_2 baseAd) {}

    /**
     * Behaviour depends on kind. Kind 1 closes the image proxy held as delegate. Kind 9 logs that
     * the downstream node gave no surface. Every other kind reports error code 0 to the encoder
     * delegate.
     */
    @Override
    public void onFailure(Throwable error) {
        try {
            switch (kind) {
                case 1:
                    ((ImageProxy) delegate).close();
                    return;
                case 9:
                    Logger.w("SurfaceProcessorNode", "Downstream node failed to provide Surface.", error);
                    return;
                default:
                    ((EncoderCore) delegate).reportError(0, "Unable to acquire InputBuffer.", error);
                    return;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Follows onFailure's kinds. Kind 1 does nothing, kind 9 receives a surface output, and any
     * other kind receives an encoder input buffer.
     */
    @Override
    public void onSuccess(Object result) {
        switch (kind) {
            case 1:
                return;
            case 9:
                {
                    SurfaceOutputHandle output = (SurfaceOutputHandle) result;
                    Objects.requireNonNull(output);
                    SurfaceEdgeHolder edge = (SurfaceEdgeHolder) ((MultiRoleHolder) delegate).payload;
                    // If the edge is already closed, the output is closed at once. Otherwise
                    // runOrFallback receives a dispatch task of type 16 and a deferred action on
                    // the output.
                    if (edge.closed.get()) {
                        output.close();
                    } else {
                        edge.runOrFallback(new DispatchTask(16, edge, output), new DeferredAction(output, 11));
                    }
                    return;
                }
            default:
                {
                    // The buffer becomes an end-of-stream marker: it is stamped with the current
                    // uptime in microseconds, flagged endOfStream and submitted with no data. Both
                    // terminated checks throw if the buffer was already submitted or cancelled.
                    InputBufferSlot buffer = (InputBufferSlot) result;
                    EncoderCore encoder = (EncoderCore) delegate;
                    Objects.requireNonNull(encoder.timeProvider);
                    long presentationTimeUs = SystemTimes.uptimeMicros();
                    if (buffer.terminated.get()) {
                        throw new IllegalStateException("The buffer is submitted or canceled.");
                    }
                    Preconditions.checkArgument(presentationTimeUs >= 0L);
                    buffer.presentationTimeUs = presentationTimeUs;
                    if (buffer.terminated.get()) {
                        throw new IllegalStateException("The buffer is submitted or canceled.");
                    }
                    // Submit an empty end-of-stream buffer
                    buffer.endOfStream = true;
                    buffer.submit();
                    // Termination is watched through a non-cancellation-propagating view, so
                    // cancelling the callback side cannot cancel the buffer's own future. The
                    // result goes to a kind-19 handler on the encoder's executor.
                    ListenableFuture future = Futures.nonCancellationPropagating(buffer.terminationFuture);
                    TypedDispatchHandler handler = new TypedDispatchHandler(this, 19);
                    Futures.addCallback(future, handler, encoder.executor);
                    return;
                }
        }
    }

    /**
     * These plane accessors are for kind-0 instances wrapping an Image.Plane, as PlanarImageProxy
     * builds them.
     */
    public ByteBuffer getBuffer2() {
        Image.Plane plane = (Image.Plane) this.delegate;
        return plane.getBuffer();
    }

    public int getPixelStride2() {
        Image.Plane plane = (Image.Plane) this.delegate;
        return plane.getPixelStride();
    }

    public int getRowStride2() {
        Image.Plane plane = (Image.Plane) this.delegate;
        return plane.getRowStride();
    }

    /**
     * While holding the controller's monitor, it submits an UncaughtExceptionTask stamped with the
     * current wall-clock time and blocks until that task finishes. Concurrent uncaught exceptions
     * are therefore handled one at a time. Timeouts and other failures are logged, not rethrown.
     */
    public void handleUncaughtException(SettingsSource settingsData, Thread thread, Throwable ex) {
        CrashController controller = (CrashController) this.delegate;
        synchronized (controller) {
            String message = "Handling uncaught exception \"" + ex + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }

            long timestampMillis = System.currentTimeMillis();

            Task task =
                    controller.worker.submitTask(
                            new UncaughtExceptionTask(
                                    controller, timestampMillis, ex, thread, settingsData));

            try {
                TaskUtils.await(task);
            } catch (TimeoutException e) {
                Log.e(
                        "FirebaseCrashlytics",
                        "Cannot send reports. Timed out while fetching settings.",
                        null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    /**
     * Copies the JPEG bytes from plane 0 into a new packet that keeps the input's Exif, size,
     * crop, rotation, transform and capture result. When the delegate handler holds the metadata
     * quirk, the copy is trimmed; otherwise the whole capacity is copied. Missing Exif throws
     * NullPointerException.
     */
    public ImagePacket extractJpegBytes(ConversionRequest request) {
        ImagePacket inputData = request.packet;
        ImageProxy image = (ImageProxy) inputData.data;
        IncorrectJpegMetadataQuirk quirk = (IncorrectJpegMetadataQuirk) ((TypedDispatchHandler) this.delegate).delegate;

        byte[] jpegBytes;
        if (quirk != null) {
            ByteBuffer buffer = image.getPlanes()[0].getBuffer2();
            int capacity = buffer.capacity();
            jpegBytes = new byte[capacity];
            ((Buffer) buffer).rewind();
            buffer.get(jpegBytes);
            int start = 0;
            // The scan starts past the first two bytes and hops segment to segment. Each segment
            // is a 0xFF byte, a marker byte, then a big-endian length that counts itself but not
            // the marker.
            int i = 2;
            boolean sosFound = false;

            // Walk the JPEG segments looking for the start-of-scan marker (FF DA)
            while (i + 4 <= capacity && jpegBytes[i] == -1) {
                // -38 is the signed form of 0xDA. Finding it leaves start at 0, so the data is
                // kept from its beginning.
                if (jpegBytes[i + 1] == -38) {
                    sosFound = true;
                    break;
                }

                // For example, length bytes 0x00 0x10 give 16, so i advances by 18. The masks undo
                // the sign extension of Java bytes.
                int chunkLength = (jpegBytes[i + 2] & 0xff) << 8 | jpegBytes[i + 3] & 0xff;
                i += chunkLength + 2;
            }

            // Without a start-of-scan marker, drop everything before the first FF D8 marker
            if (!sosFound) {
                // -40 is the signed form of 0xD8. The first two bytes are never chosen. If no
                // later match exists, start stays -1 and the untrimmed copy is kept.
                start = -1;
                for (int j = 2; j + 1 < capacity; j++) {
                    if (jpegBytes[j] == -1 && jpegBytes[j + 1] == -40) {
                        start = j;
                        break;
                    }
                }
            }

            if (start != -1) {
                // The copy ends at the buffer's limit. For example, start 10 with limit 5000 keeps
                // 4990 bytes. When start is 0, this only trims to the limit.
                jpegBytes = Arrays.copyOfRange(jpegBytes, start, buffer.limit());
            }
        } else {
            ByteBuffer pixelBuffer = image.getPlanes()[0].getBuffer2();
            jpegBytes = new byte[pixelBuffer.capacity()];
            ((Buffer) pixelBuffer).rewind();
            pixelBuffer.get(jpegBytes);
        }

        ExifData exif = inputData.exif;
        Objects.requireNonNull(exif);
        Matrix transform = inputData.sensorToBufferTransform;
        CameraCaptureResult captureResult = inputData.captureResult;
        Size size = inputData.size;
        Rect cropRect = inputData.cropRect;
        int rotationDegrees = inputData.rotationDegrees;
        return new ImagePacket(
                jpegBytes, exif, 256, size, cropRect, rotationDegrees, transform, captureResult);
    }

    /**
     * Kind 5 renders as ContentInfoCompat{...} around the wrapped ContentInfo. Every other kind
     * uses Object.toString.
     */
    @Override
    public String toString() {
        String text;
        switch (this.kind) {
        case 5:
            text = "ContentInfoCompat" + "{" + this.delegate + "}";
            break;
        default:
            text = super.toString();
        }

        return text;
    }

    /**
     * Reads and parses the settings file held as delegate. A missing file, a read error or invalid
     * JSON all yield null, and errors are logged. The stream is passed to closeQuietly in every
     * case.
     */
    public JSONObject readCachedSettings() {
        JSONObject settings = null;
        FileInputStream fis = null;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }

        try {
            File settingsFile = (File) this.delegate;
            if (settingsFile.exists()) {
                fis = new FileInputStream(settingsFile);
                String content = CommonUtils.readStream(fis);
                settings = new JSONObject(content);
            } else if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
            }
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
        } finally {
            CommonUtils.closeQuietly(fis, "Error while closing settings cache file.");
        }

        return settings;
    }

    @Override
    public void onDismissed() {
        LoadingActivity activity = (LoadingActivity) this.delegate;
        activity.finish();
    }

    /**
     * Leaves delegate null.
     */
    public MultiRoleWrapper(int kind, boolean ignore) {
        this.kind = kind;
    }

    /**
     * Stores any delegate under the given kind. The object must match what that kind's methods
     * cast it to, for example an ImageProxy for kind 1 or an Image.Plane for kind 0.
     */
    public MultiRoleWrapper(Object value, int kind) {
        this.kind = kind;
        this.delegate = value;
    }

    /**
     * The delegate depends on kind: 18 gets an empty concurrent map, as getFromDescriptor expects;
     * 22 gets an empty insertion-ordered set; any other kind gets the system clock default.
     */
    public MultiRoleWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 18:
                this.delegate = new ConcurrentHashMap<>(1);
                return;
            case 22:
                this.delegate = new LinkedHashSet<>();
                return;
            default:
                {
                    this.delegate = ClockDefaults.SYSTEM;
                    return;
                }
        }
    }

    /**
     * Kind 21 points the delegate at the settings cache file under the store's root directory,
     * which readCachedSettings reads.
     */
    public MultiRoleWrapper(FileStore fileStore) {
        this.kind = 21;
        this.delegate = new File((File) fileStore.rootDir, "com.crashlytics.settings.json");
    }

    /**
     * Kind 25 keeps the given set as delegate. The second argument is not stored.
     */
    public MultiRoleWrapper(HashSet<?> exemptedViewSet, AlwaysFalseFunctionHolder alwaysFalseFunctionHolder) {
        this.kind = 25;
        this.delegate = exemptedViewSet;
    }

    /**
     * Kind 2: extractJpegBytes reads the JPEG metadata quirk this handler holds as its delegate.
     */
    public MultiRoleWrapper(Quirks quirks) {
        this.kind = 2;
        this.delegate = new TypedDispatchHandler(quirks);
    }

    /**
     * Kind 19 wraps the view in an EmojiTextViewHelper. A null view fails the precondition before
     * any helper is created.
     */
    public MultiRoleWrapper(TextView textView) {
        this.kind = 19;
        Preconditions.checkNotNull(textView, "textView cannot be null");
        this.delegate = new EmojiTextViewHelper(textView);
    }

    /**
     * API 25 and later use InputContentInfoCompat; earlier versions fall back to a MultiRoleHolder
     * tagged 7.
     */
    public MultiRoleWrapper(Uri linkUri, ClipDescription description, Uri imageUri) {
        this.kind = 8;
        if (Build.VERSION.SDK_INT >= 25) {
            this.delegate = new InputContentInfoCompat(linkUri, description, imageUri);
        } else {
            this.delegate = new MultiRoleHolder(linkUri, description, imageUri, 7);
        }

    }

    /**
     * Kind 5 wraps a non-null ContentInfo, which the content accessors and toString read.
     */
    public MultiRoleWrapper(ContentInfo contentInfo) {
        this.kind = 5;
        Objects.requireNonNull(contentInfo);
        this.delegate = contentInfo;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
