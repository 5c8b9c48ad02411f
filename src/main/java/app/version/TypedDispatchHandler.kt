/*
 * Adapts one object to a dozen unrelated callback, builder and listener interfaces by pairing an
 * integer `kind` with a `delegate` object chosen at construction. Each interface method casts
 * `delegate` to the type it needs, so a method only works on an instance built for the matching
 * role; otherwise the cast throws ClassCastException. Some roles span several calls on the same
 * state. `putEntry` fills the CompactMap of kind 6 and `toFrozenMultimap` freezes it. `put` fills
 * the LinkedHashMap of kind 17 and `toJsonObject` wraps it. The `setFlags`, `setExtras` and
 * `setLinkUri` calls must come before `build` on the ContentInfo.Builder of kind 7. `onSuccess`
 * and `onFailure` also branch on `kind`.
 */
package app.version

import analytics.EventLoggerImpl
import android.content.ClipData
import android.media.MediaCodec
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.webkit.WebView
import android.widget.EditText
import androidx.camera.core.Logger
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.OptionsBundle
import androidx.camera.core.impl.Quirks
import androidx.camera.core.impl.ReadableConfig
import androidx.camera.core.impl.utils.futures.AsyncFunction
import androidx.camera.core.impl.utils.futures.FutureCallback
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.arch.core.util.Function
import androidx.core.os.HandlerCompat
import androidx.core.util.Preconditions
import androidx.core.view.ContentInfoCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.emoji2.viewsintegration.EmojiEditTextHelper
import appdelegate.AppDelegate
import app.util.ValueHolder
import base.StateSynchronizer
import billing.BillingOutcome
import billing.ProductEntry
import billing.PurchasesResult
import boundary.BoundaryCast
import checks.EntryChecks
import collect.CollectionCreator
import collect.CompactMap
import collect.EmptyFrozenMultimap
import collect.EntrySetView
import collect.FrozenMapBuilder
import collect.FrozenSet
import collect.FrozenSetMultimap
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.behavior.swipeDirection
import com.google.common.util.concurrent.ListenableFuture
import config.SyncHolder
import kotlinx.coroutines.CompletableDeferred
import encoder.EncoderCore
import eventlog.BundleEventListener
import geometry.JsonRect
import java.lang.reflect.InvocationHandler
import java.util.Collections
import java.util.SortedSet
import java.util.concurrent.Callable
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.json.JSONException
import org.json.JSONObject
import pool.ConnectionPoolImpl
import recording.VideoRecorder
import reporting.ReportHook
import settings.AppSettings
import settings.SettingsParser
import settingsv3.VersionedSettingsTransform
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import streamimpl.SafeStreamCollector
import support.DefaultSettingsTransform
import tasks.TaskQueueRunner
import threading.WorkerThreadFactory
import viewcompat.ContentInfoBuilder
import viewcompat.ViewHelper
import viewtree.ChildVisitor
import viewtree.ViewNodeProcessor
import walker.TreeWalker
import webfeature.Features
import webfeature.PeerFactory
import webfeature.ReplyProxy
import webmessage.MessageListener
import webmessage.WebMessageData

// One class serving many roles: `kind` selects the role, `delegate` holds that role's state.
class TypedDispatchHandler : FutureCallback<Any?>, ReadableConfig, WebMessageListenerBoundaryInterface,
    ContentInfoBuilder, AsyncFunction<Any?, Any?>, Flow<Any?>, ReportHook, ViewNodeProcessor,
    Continuation<Any?, Any?>, AccessibilityViewCommand, BundleEventListener, MenuPresenter.Callback {
    /**
     * Fixed at construction and read only by `onSuccess`, `onFailure` and the `kind`-only
     * constructor; the other constructors hard-code it (27, 24, 11, 8, 18, 21, 7).
     */
    @JvmField
    val kind: Int

    /**
     * Public and mutable; every role-specific method casts it, so replacing it with an object of
     * another type breaks that role's methods.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * The holder's value must already be a List or the cast throws; `firstProductId` later reads
     * element 0 of this list.
     */
    constructor(params: ValueHolder) {
        kind = 27
        delegate = params.value as List<*>
    }

    /**
     * The caller must pair `kind` with a matching delegate, for example 2 with a Runnable or 13
     * with a VideoRecorder, for `onSuccess` and `onFailure` to cast correctly.
     */
    constructor(value: Any?, kind: Int) {
        this.kind = kind
        delegate = value
    }

    constructor(experiments: EnabledExperiments) {
        kind = 24
        // Copying into a new HashMap before wrapping means later changes to `experiments.values`
        // do not show through this read-only view.
        delegate = Collections.unmodifiableMap(HashMap(experiments.values))
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 4 leaves `delegate` null, and any kind not listed here gets an empty HashSet.
        when (kind) {
            3 -> {
                delegate = SyncHolder(Any())
            }
            4 -> {
            }
            5 -> {
                delegate = HandlerCompat.createAsync(Looper.getMainLooper())
            }
            6 -> {
                delegate = CompactMap.create()
            }
            15 -> {
                // Two-element buffer that `getState` passes to `getLocationOnScreen` for x and y;
                // the same array is overwritten on every call.
                delegate = IntArray(2)
            }
            17 -> {
                delegate = LinkedHashMap<Any?, Any?>()
            }
            20 -> {
                val timeUnit = TimeUnit.MINUTES
                delegate = ConnectionPoolImpl(TaskQueueRunner.INSTANCE, timeUnit)
            }
            else -> {
                delegate = HashSet<Any?>()
            }
        }
    }

    constructor(quirks: Quirks) {
        kind = 11
        // Holds whatever `quirks.get` returns for that quirk class, which is null when the quirk
        // is absent.
        delegate = quirks.get(IncorrectJpegMetadataQuirk::class.java)
    }

    constructor(view: View) {
        kind = 8
        // On API 30 and above the helper keeps the view itself. Below that, the view is wrapped in
        // a ValueHolder instead.
        if (Build.VERSION.SDK_INT >= 30) {
            val helper = ViewHelper(view, 7)
            helper.view = view
            delegate = helper
        } else {
            delegate = ValueHolder(view, 7)
        }
    }

    constructor(windowInsetsController: WindowInsetsController) {
        kind = 8
        // This kind 8 variant has no view and carries only the insets controller.
        val helper = ViewHelper(null, 7)
        helper.insetsController = windowInsetsController
        delegate = helper
    }

    constructor(editText: EditText) {
        kind = 18
        Preconditions.checkNotNull(editText, "editText cannot be null")
        delegate = EmojiEditTextHelper(editText)
    }

    constructor(threadFactory: WorkerThreadFactory) {
        kind = 21
        // No core threads, no practical thread limit and a SynchronousQueue that hands each task
        // straight to a thread: a submission with no idle thread starts a new one, and idle
        // threads end after 60 seconds.
        delegate = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue(), threadFactory)
    }

    constructor(clipData: ClipData, source: Int) {
        kind = 7
        // ContentInfo.Builder exists only from API 31, so this constructor needs that level; the
        // setters below mutate this builder until `build`.
        delegate = ContentInfo.Builder(clipData, source)
    }

    private fun ignoreFailure(e: Throwable) {}

    /**
     * Groups values under their key in the kind 6 CompactMap. The first entry for a key creates
     * its collection, and later entries with the same key append to it. Key and value go through
     * EntryChecks.checkEntryNotNull before the map is touched.
     */
    fun putEntry(entry: Map.Entry<Any?, Any?>) {
        val key = entry.key
        val value = entry.value
        EntryChecks.checkEntryNotNull(key, value)
        val map = delegate as CompactMap<Any?, Any?>
        var collection = map.get(key) as MutableCollection<Any?>?
        if (collection == null) {
            collection = CollectionCreator.create()
            map.put(key, collection)
        }
        collection!!.add(value)
    }

    /**
     * The lock is the pending holder itself, and `getAndSet(null)` consumes the value, so a second
     * call with nothing new pending does nothing. A change is applied only when the pending value
     * differs: pending 5 against current 5 just clears it, while pending 5 against current 3 calls
     * `applyChange`.
     */
    fun applyPendingValue() {
        val owner = delegate as StateSynchronizer
        val lock = owner.pendingValue
        synchronized(lock) {
            val pending = owner.pendingValue.getAndSet(null) as Int?
            if (pending != null && pending != owner.currentValue()) {
                owner.applyChange()
            }
        }
    }

    fun firstProductId(): String {
        // Throws IndexOutOfBoundsException on an empty list.
        return ((delegate as List<*>)[0] as ProductEntry).productId()
    }

    /**
     * A null view yields a rectangle of zeros. Otherwise the screen position comes from the reused
     * kind 15 buffer, combined with the view's current width and height.
     */
    override fun getState(view: View?): JSONObject {
        if (view == null) {
            return JsonRect.create(0, 0, 0, 0)
        }
        val width = view.width
        val height = view.height
        val location = delegate as IntArray
        view.getLocationOnScreen(location)
        return JsonRect.create(location[0], location[1], width, height)
    }

    override fun apply(input: Any?): ListenableFuture<Any?> {
        // The function runs synchronously on the caller's thread; an exception it throws escapes
        // `apply` instead of becoming a failed future.
        return Futures.immediateFuture((delegate as Function<Any?, Any?>).apply(input))
    }

    override fun build(): ContentInfoCompat {
        return ContentInfoCompat.toContentInfoCompat((delegate as ContentInfo.Builder).build())
    }

    /**
     * Dismisses by shifting the view one full width sideways and making it transparent. It moves
     * left when the direction is 0 in RTL layout or 1 in LTR layout, and right in every other
     * case. For example, width 300, direction 1 and LTR gives an offset of -300.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        val behavior = delegate as SwipeDismissBehavior<*>
        if (behavior.canSwipeDismissView(view)) {
            val isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
            val direction = behavior.swipeDirection
            view.offsetLeftAndRight(if (direction == 0 && isRtl || direction == 1 && !isRtl) -view.width else view.width)
            view.alpha = 0.0f
            return true
        }
        return false
    }

    override fun getSupportedFeatures(): Array<String> {
        return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
    }

    /**
     * Returns at once for views that have no children API. With `sortByZ`, children are bucketed
     * by elevation, and each bucket keeps child order. For elevations 2, 0, 2 the visit order is
     * child 1, then child 0, then child 2.
     */
    override fun iterateChildren(view: View, state: JSONObject, visitor: ChildVisitor, sortByZ: Boolean, childFlag: Boolean) {
        if (view !is ViewGroup) {
            return
        }
        var index = 0
        if (sortByZ) {
            // Group children by elevation and visit them from lowest to highest.
            val byZ = HashMap<Float, ArrayList<View>>()
            while (index < view.childCount) {
                val child = view.getChildAt(index)
                var list = byZ[child.z]
                if (list == null) {
                    list = ArrayList()
                    byZ[child.z] = list
                }
                list.add(child)
                index++
            }
            val zValues = ArrayList(byZ.keys)
            // Floats sort in natural ascending order, so lower elevations are visited first.
            Collections.sort(zValues)
            for (z in zValues) {
                for (child in byZ[z]!!) {
                    (visitor as TreeWalker).visit(child, this, state, childFlag)
                }
            }
        } else {
            while (index < view.childCount) {
                val child = view.getChildAt(index)
                (visitor as TreeWalker).visit(child, this, state, childFlag)
                index++
            }
        }
    }

    override fun onCloseMenu(menu: MenuBuilder, closingAll: Boolean) {
        (delegate as AppDelegate).handleMenuClosed(menu)
    }

    override fun getConfig(): Config {
        return OptionsBundle.emptyBundle()
    }

    /**
     * The flow body runs against a wrapper bound to the current coroutine context, and `release`
     * runs in `finally` even when the body throws or is cancelled.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val safeCollector = SafeStreamCollector(collector, coroutineContext)
        try {
            (delegate as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
        } finally {
            safeCollector.release()
        }
    }

    /**
     * For kind 13 a missing in-progress recording throws IllegalStateException. An already
     * finalized recording is left alone, and otherwise completion uses 8 when no earlier error
     * cause is stored, else 6. Kind 2 ignores failures. Every other kind expects a ValueHolder
     * around an EncoderCore and reports MediaCodec.CodecException with 1, anything else with 0.
     */
    override fun onFailure(t: Throwable) {
        when (kind) {
            2 -> {
            }
            13 -> {
                val recorder = delegate as VideoRecorder
                Preconditions.checkState(recorder.inProgressRecording != null, "In-progress recording shouldn't be null")
                if (!recorder.inProgressRecording!!.finalized) {
                    Logger.d("Recorder", "Encodings end with error: $t")
                    recorder.completeEncodings(if (recorder.errorCause == null) 8 else 6)
                }
            }
            else -> {
                val holder = delegate as ValueHolder
                if (t is MediaCodec.CodecException) {
                    val encoder = holder.value as EncoderCore
                    encoder.reportError(1, t.message, t)
                } else {
                    (holder.value as EncoderCore).reportError(0, t.message, t)
                }
            }
        }
    }

    /**
     * Converts a boundary-interface message into WebMessageData and forwards it to the delegate
     * MessageListener. Each port is wrapped in its own holder. With payload support, type 0
     * becomes a string message and type 1 an array buffer. Any other type drops the message, and
     * the listener is not called. Without payload support the raw `data` is used.
     */
    override fun onPostMessage(
        view: WebView,
        message: InvocationHandler,
        sourceOrigin: Uri,
        isMainFrame: Boolean,
        replyProxy: InvocationHandler
    ) {
        val boundaryMessage = BoundaryCast.cast(WebMessageBoundaryInterface::class.java, message) as WebMessageBoundaryInterface
        val ports = boundaryMessage.ports
        val portHolders = arrayOfNulls<ValueHolder>(ports.size)
        for (index in ports.indices) {
            val port = ValueHolder(null, 3)
            port.value = BoundaryCast.cast(WebMessagePortBoundaryInterface::class.java, ports[index]) as WebMessagePortBoundaryInterface
            portHolders[index] = port
        }
        val webMessage: WebMessageData?
        if (Features.MESSAGE_PAYLOAD.isSupported()) {
            val payload = BoundaryCast.cast(
                WebMessagePayloadBoundaryInterface::class.java,
                boundaryMessage.messagePayload
            ) as WebMessagePayloadBoundaryInterface
            val type = payload.type
            if (type != 0) {
                if (type != 1) {
                    webMessage = null
                } else {
                    webMessage = WebMessageData(payload.asArrayBuffer)
                }
            } else {
                webMessage = WebMessageData(payload.asString)
            }
        } else {
            webMessage = WebMessageData(boundaryMessage.data)
        }
        if (webMessage != null) {
            val proxy: IsomorphicObjectBoundaryInterface =
                BoundaryCast.cast(JsReplyProxyBoundaryInterface::class.java, replyProxy) as JsReplyProxyBoundaryInterface
            // `getOrCreatePeer` lets repeated messages through the same reply proxy share one peer
            // object, built by PeerFactory only when none exists yet.
            val peer = proxy.getOrCreatePeer(PeerFactory(proxy, 0)) as ReplyProxy
            (delegate as MessageListener).onPostMessage(view, webMessage, sourceOrigin, isMainFrame, peer)
        }
    }

    /**
     * Kind 2 runs the stored Runnable. Kind 13 completes the recorder's encodings with its success
     * code, and all other kinds ignore success.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            2 -> {
                (delegate as Runnable).run()
            }
            13 -> {
                Logger.d("Recorder", "Encodings end successfully.")
                val recorder = delegate as VideoRecorder
                recorder.completeEncodings(recorder.successCode)
            }
            else -> {
            }
        }
    }

    override fun onOpenSubMenu(menu: MenuBuilder): Boolean {
        val callback = (delegate as AppDelegate).window.callback
        // Returns true even when the window has no callback and nothing is notified.
        callback?.onMenuOpened(108, menu)
        return true
    }

    override fun setFlags(flags: Int) {
        (delegate as ContentInfo.Builder).setFlags(flags)
    }

    /**
     * Every bundle is logged under the same fixed origin and event name.
     */
    override fun onEvent(bundle: Bundle) {
        (delegate as EventLoggerImpl).logEvent("clx", "_ae", bundle)
    }

    /**
     * Freezes the kind 6 map built by `putEntry`. An empty map yields the shared empty instance.
     * Keys whose sets are empty are dropped, and `total` sums the remaining set sizes. For
     * example, {a: [1, 2], b: []} keeps only a, with a total of 2.
     */
    fun toFrozenMultimap(): FrozenSetMultimap<*, *> {
        val entries = (delegate as CompactMap<*, *>).entries
        val result: FrozenSetMultimap<*, *>
        if (entries.isEmpty()) {
            result = EmptyFrozenMultimap.INSTANCE
        } else {
            val entrySet = entries as EntrySetView
            val builder = FrozenMapBuilder<Any?, Any?>((entrySet.map as CompactMap<*, *>).size)
            var total = 0
            for (entry in entrySet as Iterable<Map.Entry<Any?, Any?>>) {
                val key = entry.key
                val values = entry.value as Collection<Any?>
                // Reuse an existing frozen set unless it is sorted or only a view of a larger one.
                val set: FrozenSet<*> = if (values !is FrozenSet<*> || values is SortedSet<*> || values.isPartialView()) {
                    val array = values.toTypedArray()
                    FrozenSet.construct(array.size, array)
                } else {
                    values
                }
                if (!set.isEmpty()) {
                    builder.put(key, set)
                    total = set.size + total
                }
            }
            result = FrozenSetMultimap<Any?, Any?>(builder.build(), total)
        }
        return result
    }

    override fun setExtras(extras: Bundle?) {
        (delegate as ContentInfo.Builder).setExtras(extras)
    }

    @Throws(Exception::class)
    override fun then(task: Task<Any?>): Any? {
        return (delegate as Callable<*>).call()
    }

    fun toJsonObject(): JsonObject {
        return JsonObject(delegate as LinkedHashMap<String, JsonElement>)
    }

    fun onPurchasesLoaded(billingResult: BillingOutcome, purchases: ArrayList<*>?) {
        // A CompletableDeferred completes only once, so later calls have no effect and `complete`
        // returns false.
        val purchasesResult = PurchasesResult(billingResult, purchases)
        (delegate as CompletableDeferred<Any?>).complete(purchasesResult)
    }

    /**
     * Only settings version 3 selects VersionedSettingsTransform; any other version is logged and
     * falls back to DefaultSettingsTransform. A missing `settings_version` key makes `getInt`
     * throw JSONException.
     */
    @Throws(JSONException::class)
    fun parseSettings(json: JSONObject): AppSettings {
        val version = json.getInt("settings_version")
        val parser: SettingsParser
        if (version != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version " + version +
                    ". Using default settings values.",
                null
            )
            parser = DefaultSettingsTransform(20)
        } else {
            parser = VersionedSettingsTransform(21)
        }
        return parser.parse(delegate as DefaultSettingsTransform, json)
    }

    fun put(element: JsonElement, key: String): JsonElement? {
        // Returns the element previously stored under `key`, or null; a repeated key replaces the
        // old element while keeping its insertion position.
        return (delegate as LinkedHashMap<String, JsonElement>).put(key, element)
    }

    override fun setLinkUri(uri: Uri?) {
        (delegate as ContentInfo.Builder).setLinkUri(uri)
    }

    companion object {
        /**
         * Volatile, so a write from one thread is seen by other threads reading `instance`.
         */
        @Volatile
        @JvmField
        var instance: TypedDispatchHandler? = null
    }
}
