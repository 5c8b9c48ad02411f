/*
 * One class implements many unrelated callback and factory interfaces, and the integer mode chosen
 * at construction decides how target is cast and used. Each entry point casts target to the type
 * its caller is expected to supply, so an instance must be built with a mode and target that match
 * the interface it is handed to; a mismatch fails with a ClassCastException only when the callback
 * fires. Camera futures report through onSuccess and onFailure, Glide loaders through build, and
 * task listeners count down a latch.
 */
package app.ui

import app.ads.callback.BannerAdCallback
import android.content.ContentResolver
import android.content.res.AssetManager
import android.content.res.Resources
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.net.Uri
import android.os.Build
import android.os.Handler
import billing.PurchaseCallback
import cameracompat.CameraDeviceAccess
import cameracompat.CameraDeviceAccessApi28
import cameracompat.HandlerHolder
import androidx.camera.core.impl.DeferrableSurface.SurfaceClosedException as ClosedSurfaceException
import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.impl.SessionConfig.ErrorListener as SessionErrorListener
import androidx.camera.core.impl.SessionConfig as SurfaceSessionConfig
import cameraimpl.CameraImpl
import cameraimpl.CaptureSessionImpl
import cameraimpl.SessionOpener
import androidx.camera.core.CameraState
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.activities.MainActivity
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.premium.FragPremium
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.splash.FragSplash
import androidx.camera.camera2.compat.quirk.DeviceQuirks
import androidx.camera.core.Logger
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.FutureCallback as FutureListener
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher
import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher
import com.bumptech.glide.load.model.AssetUriLoader
import com.bumptech.glide.load.model.AssetUriLoader.AssetFetcherFactory
import com.bumptech.glide.load.model.ModelCache
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.ResourceLoader
import com.bumptech.glide.load.model.UriLoader
import com.bumptech.glide.load.model.UriLoader.LocalUriFetcherFactory
import com.google.android.datatransport.Encoding
import com.google.android.datatransport.Event
import com.google.android.datatransport.TransportFactory as EventTransportFactory
import com.google.android.datatransport.TransportScheduleCallback
import javax.inject.Provider as LazyProvider
import quirks.CameraQuirk
import quirks.DeviceQuirk
import sessions.SessionEvent
import java.io.InputStream
import java.util.ArrayDeque
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeoutException

/**
 * Callback shared by several callers; [mode] selects what is done with [target].
 */
class MultiCallback : ModelLoaderFactory<Any, Any>, AssetFetcherFactory<Any>, SessionStateListener, LocalUriFetcherFactory<Any>, FutureListener<Any?>, PurchaseCallback, BannerAdCallback, OnFailureListener, OnCanceledListener, OnSuccessListener<Any?> {
    /**
     * Fixed at construction; methods without a when on it ignore it entirely.
     */
    val mode:Int
    /**
     * Its runtime type must match whatever the invoked method casts it to.
     */
    var target:Any?
    constructor(target:Any?, mode:Int){
        this.mode = mode
        this.target = target
    }
    /**
     * Default targets: mode 4 gets ModelCache(500L), 12 gets null, 13 a one-count latch, 15 and
     * 16 the registry's quirk (possibly null), and any other mode an empty ArrayDeque.
     */
    constructor(mode: Int) : this(
        when (mode) {
            4 -> ModelCache<Any, Any>(500L)
            12 -> null
            // This latch is released by the first of onSuccess, onFailure(Exception) or
            // onCanceled; later calls leave it at zero.
            13 -> CountDownLatch(1)
            15 -> DeviceQuirks.all.get(CameraQuirk::class.java)
            16 -> DeviceQuirks.all.get(DeviceQuirk::class.java)
            else -> ArrayDeque<Any>()
        },
        mode
    )
    /**
     * Always mode 11. On API 28 and above the handler is not passed on, while older versions wrap
     * it in a HandlerHolder.
     */
    constructor(device: CameraDevice, handler: Handler) {
        this.mode = 11
        this.target = if (Build.VERSION.SDK_INT >= 28) {
            CameraDeviceAccessApi28(Objects.requireNonNull(device), null)
        } else {
            CameraDeviceAccess(device, HandlerHolder(handler))
        }
    }

    /**
     * Session state changes and errors are accepted and ignored.
     */
    override fun onSessionState(state: Int) {

    }

    override fun onSessionError(error: Int) {

    }

    /**
     * target must be a Provider whose get yields a TransportFactory. The event is JSON-encoded
     * through a MultiRoleListener built with 16, and the scheduling callback ignores the outcome.
     */
    fun sendSessionEvent(event: SessionEvent) {
        val transportFactory = (target as LazyProvider<*>).get() as EventTransportFactory
        val encoding = Encoding.of("json")
        val transformer = app.listener.MultiRoleListener(this, 16)
        transportFactory.getTransport("FIREBASE_APPQUALITY_SESSION", SessionEvent::class.java, encoding, transformer)
            .schedule(Event.ofData(event), TransportScheduleCallback { })
    }

    /**
     * Failure and success both set adLoaded to true, so the FragSplash target learns only that
     * loading ended, not whether it worked.
     */
    override fun onLoadFailed(message: String?) {
        (target as FragSplash).adLoaded = true
    }

    override fun onAdLoaded() {
        (target as FragSplash).adLoaded = true
    }

    /**
     * Mode 7 treats target as a CameraImpl; every other mode treats it as a CaptureSessionImpl.
     */
    override fun onFailure(t: Throwable) {
        when(mode) {
            7->{
                // A closed surface is traced to the first attached session config that contains
                // it, and that config's error listener is told on the main thread that the surface
                // needs a reset. Nothing is posted if no config holds the surface.
                if (t is ClosedSurfaceException) {
                    val cause = t.deferrableSurface
                    var error: SurfaceSessionConfig? = null
                    for (config in (target as CameraImpl).attachState.attachedSessionConfigs as Collection<SurfaceSessionConfig>) {
                        if (config.surfaces.contains(cause)) {
                            error = config
                            break
                        }
                    }
                    if (error != null) {
                        val camera = (target as CameraImpl)
                        val executor = CameraXExecutors.mainThreadExecutor()
                        // listOfNotNull yields an empty list when the config has no error
                        // listener, so the check below skips posting in that case.
                        val surfaces = listOfNotNull(error.errorListener)
                        if (surfaces.isNotEmpty()) {
                            val closer = surfaces[0] as SessionErrorListener
                            // A fresh Throwable records the current call stack in the debug log.
                            camera.debugLog("Posting surface closed", Throwable())
                            executor.execute { closer.onError(error, SessionConfig.SessionError.SESSION_ERROR_SURFACE_NEEDS_RESET) }
                        }
                    }
                } else if (t is CancellationException) {
                    (target as CameraImpl).debugLog("Unable to configure camera cancelled", null as Throwable?)
                } else {

                    // A StateError carrying t is recorded only when the camera's state is 4.
                    if ((target as CameraImpl).state == 4) {
                        val completer = CameraState.StateError.create(4, t)
                        (target as CameraImpl).setState(4, completer, true)
                    }

                    // Only access failures and timeouts are logged; any other throwable leaves no
                    // log line here.
                    if (t is CameraAccessException) {
                        (target as CameraImpl).debugLog("Unable to configure camera due to " + t.message , null as Throwable?)
                    } else if (t is TimeoutException) {
                        Logger.e("Camera2CameraImpl" ,"Unable to configure camera " + ((target as CameraImpl).cameraInfo).cameraId + ", timeout!")
                    }

                }

            }
            else -> {(target as CaptureSessionImpl).apply { synchronized(lock) { (opener.delegate as SessionOpener).stop()
                // The opener is stopped and the state is checked while holding the session's lock.
                val captureSessionState = state.ordinal
                // The session is released only when the state ordinal is 3, 5 or 6 and the failure
                // is not a cancellation; otherwise only the opener is stopped.
                if (captureSessionState == 3 || captureSessionState == 5 || captureSessionState == 6) {
                    if (t !is CancellationException) {
                        Logger.w("CaptureSession" , "Opening session with fail " + state.name, t)
                        releaseSession()
                    }
                }
            } }}
        }
    }
    /**
     * Mode 8 does nothing. Mode 7 moves the camera to state 5 only when the coordinator's
     * operating mode is 2 and the state is 4. Any other mode needs a CountDownLatch target.
     */
    override fun onSuccess(result: Any?) {
        when(mode) {
            8->{}
            7->{
                if((target as CameraImpl).coordinator.cameraOperatingMode == 2 && (target as CameraImpl).state == 4)
                    (target as CameraImpl).moveToState(5)
            }
            else -> (target as CountDownLatch).countDown()
        }
    }
    /**
     * Failure and cancellation count down the same latch as success, so the latch alone does not
     * tell which outcome occurred.
     */
    override fun onFailure(exception: Exception) {
        (target as CountDownLatch).countDown()
    }
    override fun onCanceled() {
        (target as CountDownLatch).countDown()
    }

    /**
     * Mode 3 passes this instance as the fetcher factory, so buildFetcher serves it. Mode 5
     * delegates to the factory's Uri-to-InputStream loader. Every other mode uses UriLoader with
     * this instance, which reaches build(uri).
     */
    @Suppress("UNCHECKED_CAST")
    override fun build(factory: MultiModelLoaderFactory): ModelLoader<Any, Any> {
        return when(mode){
            3-> AssetUriLoader(target as AssetManager, this)
            5->{
                val fd = factory.build(Uri::class.java, InputStream::class.java)
                ResourceLoader(target as Resources, fd)
            }
            else -> UriLoader(this)
        } as ModelLoader<Any, Any>
    }
    /**
     * Nothing is held that needs releasing.
     */
    override fun teardown() {
    }
    @Suppress("UNCHECKED_CAST")
    override fun buildFetcher(manager: AssetManager, path: String): DataFetcher<Any> {
        // Uses the manager argument, not target, so mode does not matter here.
        return FileDescriptorAssetPathFetcher(manager, path) as DataFetcher<Any>
    }
    @Suppress("UNCHECKED_CAST")
    override fun build(uri: Uri): DataFetcher<Any> {
        // target must be a ContentResolver in this path.
        return FileDescriptorLocalUriFetcher((target as ContentResolver), uri) as DataFetcher<Any>
    }

    /**
     * The message is always shown first. On success a second message follows, the premium flag is
     * stored before the MainActivity button is refreshed, and the fragment is then popped.
     */
    override fun onPurchaseFinished(message: String, success: Boolean) {
        val frag = (target as FragPremium)
        frag.showMessage(message)
        if (success) {
            frag.showMessage("purchased successfully")
            frag.dataRepository().preferences().setPremium(true)
            (frag.activity as MainActivity).updatePremiumButton()
            frag.popCurrent()
        }
    }

}
