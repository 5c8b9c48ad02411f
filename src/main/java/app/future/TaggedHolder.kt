/*
 * Bundles many unrelated callback and factory contracts into one object: a holder pairs a target
 * object with an integer kind, and each method casts the target to the type it expects. Where one
 * contract serves several targets, the method branches on the kind: 0, 6 or any other kind for
 * menus, 4 or other for ad loading, and 9 or other for URI loaders. The companion builds the kind
 * 17 holder for camera dynamic ranges and formats log text. Private extensions at the end read and
 * write appcompat and coordinatorlayout fields by reflection for the menu and insets handlers.
 */
package app.future

import android.content.ContentResolver
import android.content.res.AssetManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.DynamicRangeProfiles
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.MenuItemHoverListener
import androidx.camera.camera2.compat.quirk.DeviceQuirks
import androidx.camera.core.impl.Quirks
import androidx.camera.core.impl.utils.futures.FutureCallback
import androidx.core.util.Preconditions
import androidx.core.view.MenuHostHelper
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.StreamAssetPathFetcher
import com.bumptech.glide.load.data.StreamLocalUriFetcher
import com.bumptech.glide.load.model.AssetUriLoader
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.UriLoader
import com.google.firebase.encoders.json.JsonDataEncoderBuilder

import com.dorbetix.locationonphoto.geotag.mapcamera.ui.activities.EntranceActivity
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.activities.LoadingActivity
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.permissions.FragPermissionGranted
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.splash.FragSplashPremium
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.splash.FragSplashStart

import app.ads.callback.BannerAdCallback
import app.ads.callback.InterstitialCallback
import app.ads.callback.InterstitialShowCallback
import billing.PurchaseCallback
import cameracompat.CameraCharacteristicsCompat
import cameracompat.DynamicRangesApi33Impl
import cameracompat.DynamicRangesBaseImpl
import cameraimpl.SynchronizedCaptureSession
import quirks.Camera2DeviceQuirk
import quirks.CameraValueQuirk


import java.io.IOException
import java.io.InputStream
import java.io.StringWriter
import java.util.IllegalFormatException
import java.util.Locale

/**
 * Multiplex holder. The [kind] tag selects which contract is served; each method
 * dispatches on [kind] where needed and casts [target] accordingly.
 */
class TaggedHolder(@JvmField val target: Any?, @JvmField val kind: Int) :
    MenuBuilder.Callback, InterstitialCallback, MenuItemHoverListener,
    ModelLoaderFactory<Uri, InputStream>, AssetUriLoader.AssetFetcherFactory<InputStream>,
    UriLoader.LocalUriFetcherFactory<InputStream>, OnApplyWindowInsetsListener, InterstitialShowCallback, FutureCallback<Any?>,
    PurchaseCallback, BannerAdCallback
{

    companion object {
        @JvmStatic
        fun fromCharacteristics(characteristics: CameraCharacteristicsCompat): TaggedHolder {
            // The SDK level is read once and used both for the guard and for the precondition
            // below.
            val sdkInt = Build.VERSION.SDK_INT
            var result: TaggedHolder? = null
            if (sdkInt >= 33) {
                val profiles = characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES) as DynamicRangeProfiles?
                if (profiles != null) {
                    Preconditions.checkState(sdkInt >= 33, "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.")
                    // Kind 17 is only produced here and only when the device reports a profiles
                    // object; below API 33, or when the key is absent, the shared base instance is
                    // returned.
                    result = TaggedHolder(DynamicRangesApi33Impl(profiles), 17)
                }
            }
            return result ?: DynamicRangesBaseImpl.COMPAT_INSTANCE
        }

        @JvmStatic
        fun formatWithArgs(prefix: String, format: String, vararg args: Any?): String {
            var text = format
            // With no arguments the format string is kept as is, so stray percent signs pass
            // through without an exception.
            if (args.isNotEmpty()) {
                try {
                    text = String.format(Locale.US, text, *args)
                } catch (e: IllegalFormatException) {
                    Log.e("PlayCore", "Unable to format $text", e)
                    text = text + " [" + TextUtils.join(", ", args) + "]"
                }
            }
            return "$prefix : $text"
        }
    }

    // Does nothing.
    override fun teardown() {}

    override fun onMenuModeChange(menu: MenuBuilder) {
        when (kind) {
            0 -> {
                // Kind 0: when the overflow is showing the panel is closed; otherwise it is
                // reported opened only if the window callback agrees to prepare it.
                val actionBar = target as ToolbarActionBar
                val overflowShowing = actionBar.decorToolbar.isOverflowMenuShowing
                val callback = actionBar.windowCallback
                if (overflowShowing) {
                    callback.onPanelClosed(108, menu)
                } else if (callback.onPreparePanel(0, null, menu)) {
                    callback.onMenuOpened(108, menu)
                }
            }

            6 -> {
                // Kind 6 forwards the change unchanged to the callback the ActionMenuView holds,
                // if any.
                val callback = (target as ActionMenuView).menuBuilderCallback
                callback?.onMenuModeChange(menu)
            }

            else -> {
                val toolbar = target as Toolbar
                // Menu providers are told about the menu only when the overflow menu is not
                // showing. The menu builder callback runs either way.
                if (!toolbar.isOverflowMenuShowing) {
                    toolbar.menuHostHelper.onPrepareMenu(menu)
                }
                toolbar.menuBuilderCallback?.onMenuModeChange(menu)
            }
        }
    }

    override fun onPurchaseResult(message: String, success: Boolean) {
        // The message is shown in every case; on success the premium flag is set before routing,
        // so the next screen sees it.
        val fragment = target as FragSplashPremium
        fragment.showMessage(message)
        if (success) {
            fragment.showMessage("purchased successfully")
            fragment.getAppPrefs().getPremiumFlag().set(true)
            fragment.routeNextScreen()
        }
    }

    override fun onShown() {
        // Expects the fragment to be attached to an EntranceActivity; another host activity fails
        // the cast.
        val activity = (target as FragPermissionGranted).activity
        (activity as EntranceActivity).hideProgress()
    }

    // Dismissal, a failed show and having no ad all lead to the same navigation to the main
    // screen.
    override fun onDismissed() {
        (target as FragPermissionGranted).navigateToMain()
    }

    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        when (kind) {
            // Kind 0 never handles item selection here.
            0 -> return false
            6 -> {
                val listener = (target as ActionMenuView).menuItemClickListener ?: return false
                // The ActionMenuView's listener is assumed to be a MenuViewItemClickListener; the
                // toolbar it points to gets first its menu providers, then its own click listener,
                // a chance to consume the item.
                val toolbar = (listener as MenuViewItemClickListener).toolbar as Toolbar
                if (toolbar.menuHostHelper.onMenuItemSelected(item)) return true
                val clickListener = toolbar.menuItemClickListener
                return clickListener != null && clickListener.onMenuItemClick(item)
            }

            else -> {
                // Other kinds hand selection to the toolbar's menu builder callback; with none set
                // the item is not handled.
                val callback = (target as Toolbar).menuBuilderCallback
                return callback != null && callback.onMenuItemSelected(menu, item)
            }
        }
    }

    override fun onAdLoaded() {
        when (kind) {
            // A load failure in onFailed sets this same flag, so code reading it carries on
            // whether or not an ad arrived.
            4 -> {
                (target as LoadingActivity).isPendingStart = true
            }
            else -> {
                Log.d("AdsInformation_test", "loaded")
                (target as FragSplashStart).adLoaded = true
            }
        }
    }

    override fun onShowFailed() {
        (target as FragPermissionGranted).navigateToMain()
    }

    override fun onNoAd() {
        (target as FragPermissionGranted).navigateToMain()
    }

    // Load failures are routed through onFailed, so both kinds treat them like any other failure.
    override fun onLoadFailed(message: String) = onFailed(message)

    override fun onFailed(error: String) {
        when (kind) {
            4 -> {
                (target as LoadingActivity).isPendingStart = true
            }
            else -> {
                val message = "failed :: $error"
                Log.d("AdsInformation_test", message)
                (target as FragSplashStart).adLoaded = true
            }
        }
    }

    override fun onFailure(e: Throwable) {
        // The failed session is finished first, then each session that precedes it in the
        // repository's creating list; sessions after it are left alone.
        val session = target as SynchronizedCaptureSession
        session.finishClose()
        val repository = session.repository
        for (other in repository.getCreatingSessions()) {
            if (other === session) break
            other.finishClose()
        }
        // Removal takes the repository lock, since the creating list is shared with other
        // sessions.
        synchronized(repository.lock) {
            repository.creatingSessions.remove(session)
        }
    }

    fun serialize(value: Any?): String {
        val writer = StringWriter()
        try {
            val config = target as JsonDataEncoderBuilder
            // A fresh encoder is built from the builder on every call; the value must not be null.
            val encoder = config.build()
            encoder.encode(value!!, writer)
        } catch (e: IOException) {
            // ignored; whatever was written so far is returned
        }
        return writer.toString()
    }

    fun logInfo(format: String, vararg args: Any?) {
        // Level 4 is Log.INFO; the target string, built by the kind 24 constructor, becomes the
        // prefix before the formatted text.
        if (Log.isLoggable("PlayCore", 4)) {
            Log.i("PlayCore", formatWithArgs(target as String, format, *args))
        }
    }

    // Kind 9 uses this holder as the asset fetcher factory, so fetching goes through buildFetcher;
    // other kinds route through build(uri), which needs a ContentResolver target.
    override fun build(request: MultiModelLoaderFactory): ModelLoader<Uri, InputStream> = when (kind) {
        9 -> AssetUriLoader(target as AssetManager, this)
        else -> UriLoader(this)
    }

    override fun buildFetcher(manager: AssetManager, path: String): DataFetcher<InputStream> =
        StreamAssetPathFetcher(manager, path)

    override fun build(uri: Uri): DataFetcher<InputStream> =
        StreamLocalUriFetcher(target as ContentResolver, uri)

    override fun onItemHoverEnter(menu: MenuBuilder, menuItem: MenuItem) {
        val popup = target as menu.CascadingPopup
        // A null token clears every pending hover runnable, including those posted for other
        // menus.
        popup.submenuHoverHandler.removeCallbacksAndMessages(null)
        val menus = popup.showingMenus
        var i = -1
        var index = 0
        // Finds where the hovered menu sits among the open cascading menus; a menu not found means
        // nothing is scheduled.
        for (info in menus) {
            if (menu === (info as menu.ShowingMenu).menu) {
                i = index
                break
            }
            index++
        }

        if (i == -1) return

        val nextIndex = i + 1
        // Example: with two menus open, hovering in the first passes the second as next; hovering
        // in the last passes null.
        val next = if (nextIndex < menus.size) menus[nextIndex] as menu.ShowingMenu else null

        val runnable = SubmenuHoverRunnable(next, menuItem, menu)
        val time = SystemClock.uptimeMillis() + 200L
        // Posted with the menu as its token 200 ms ahead, so onItemHoverExit can cancel it for
        // that menu alone.
        popup.submenuHoverHandler.postAtTime(runnable, menu, time)
    }

    // Does nothing: only a failed capture session needs cleanup here.
    override fun onSuccess(result: Any?) {
    }

    override fun onItemHoverExit(menu: MenuBuilder, item: MenuItem) {
        (target as menu.CascadingPopup).submenuHoverHandler.removeCallbacksAndMessages(menu)
    }

    // Work is done only when the insets differ from those last stored, so repeated identical
    // dispatches cost nothing.
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val layout = target as CoordinatorLayout
        if (layout.lastWindowInsets != insets) {
            layout.lastInsets = insets
            val insetValue = insets.systemWindowInsetTop
            // Example: a top inset of 63 turns the status bar background on; an inset of 0 on a
            // layout with no background lets the view skip drawing.
            layout.drawStatusBarBackground = insetValue > 0
            layout.setWillNotDraw(!layout.drawStatusBarBackground && layout.background == null)
            val impl = insets
            if (!impl.isConsumed) {
                val childCount = layout.childCount
                for (i in 0 until childCount) {
                    val child = layout.getChildAt(i)
                    if (child.fitsSystemWindows &&
                        (child.layoutParams as CoordinatorLayout.LayoutParams).behavior != null &&
                        impl.isConsumed
                    ) break
                }
            }
            // Layout is requested after every change of insets so children are measured against
            // them.
            layout.requestLayout()
        }
        return insets
    }

    // Kind 22 wraps the looked-up Camera2DeviceQuirk, which may be null.
    constructor() : this(
        DeviceQuirks.all.get(Camera2DeviceQuirk::class.java),
        22
    )

    // Kind 24 stores a prefix with the process's uid and pid ahead of the tag, used later by
    // logInfo.
    constructor(tag: String) : this(
        "UID: [" + android.os.Process.myUid() + "]  PID: [" + android.os.Process.myPid() + "] " + tag,
        24
    )

    // Kind 21 holds the value of the registered CameraValueQuirk, or null when none is registered.
    constructor(registry: Quirks) : this(
        registry.get(CameraValueQuirk::class.java)?.value,
        21
    )
}

// The served appcompat and coordinatorlayout keep these in fields with no getter or setter.
private fun Any.privateField(owner: Class<*>, name: String): Any? =
    owner.getDeclaredField(name).also { it.isAccessible = true }.get(this)

/**
 * getDeclaredField only looks at the given class, so the owner must be the class that declares the
 * field; a missing name throws at the call.
 */
private fun Any.setPrivateField(owner: Class<*>, name: String, value: Any?) =
    owner.getDeclaredField(name).also { it.isAccessible = true }.set(this, value)

/**
 * Every access looks the field up again by reflection; there is no caching.
 */
private val Toolbar.menuHostHelper: MenuHostHelper
    get() = privateField(Toolbar::class.java, "mMenuHostHelper") as MenuHostHelper

/**
 * Null when the toolbar has no menu builder callback set; callers then skip the call or report the
 * item as unhandled.
 */
private val Toolbar.menuBuilderCallback: MenuBuilder.Callback?
    get() = privateField(Toolbar::class.java, "mMenuBuilderCallback") as MenuBuilder.Callback?

private val Toolbar.menuItemClickListener: Toolbar.OnMenuItemClickListener?
    get() = privateField(Toolbar::class.java, "mOnMenuItemClickListener") as Toolbar.OnMenuItemClickListener?

private val ActionMenuView.menuBuilderCallback: MenuBuilder.Callback?
    get() = privateField(ActionMenuView::class.java, "mMenuBuilderCallback") as MenuBuilder.Callback?

private val ActionMenuView.menuItemClickListener: ActionMenuView.OnMenuItemClickListener?
    get() = privateField(ActionMenuView::class.java, "mOnMenuItemClickListener") as ActionMenuView.OnMenuItemClickListener?

private var CoordinatorLayout.lastInsets: WindowInsetsCompat?
    get() = lastWindowInsets
    set(value) = setPrivateField(CoordinatorLayout::class.java, "mLastInsets", value)

/**
 * The getter casts the stored value to Boolean, and the setter writes the same field, which the
 * insets handler then reads back to decide on drawing.
 */
private var CoordinatorLayout.drawStatusBarBackground: Boolean
    get() = privateField(CoordinatorLayout::class.java, "mDrawStatusBarBackground") as Boolean
    set(value) = setPrivateField(CoordinatorLayout::class.java, "mDrawStatusBarBackground", value)
