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
import androidx.fragment.app.N_2

import com.bumptech.glide.load.data.DataFetcher

import com.dorbetix.locationonphoto.geotag.mapcamera.ui.activities.EntranceActivity
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.activities.LoadingActivity
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.permissions.FragPermissionGranted
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.splash.FragSplash
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.splash.FragSplashPremium
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.splash.FragSplashStart

import ads.AppOpenCallback
import ads.BannerAdCallback
import ads.InterstitialCallback
import ads.InterstitialShowCallback
import billing.PurchaseCallback

import app.future.F_2
import app.future.J_2

import java.io.IOException
import java.io.StringWriter
import java.util.IllegalFormatException
import java.util.LinkedHashSet
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Multiplex holder. The [kind] tag selects which contract is served; each method
 * dispatches on [kind] where needed and casts [target] accordingly.
 */
class TaggedHolder(@JvmField val target: Any?, @JvmField val kind: Int) :
    l.k_2, E2.a_2, InterstitialCallback, app.ui2.J0_2,
    o2.s_2, o2.a_2, o2.C_2, F0.q_2, InterstitialShowCallback, H.c_2,
    AppOpenCallback, PurchaseCallback, BannerAdCallback
{

    companion object {
        @JvmStatic
        fun fromCharacteristics(characteristics: u.o_2): TaggedHolder {
            val sdkInt = Build.VERSION.SDK_INT
            var result: TaggedHolder? = null
            if (sdkInt >= 33) {
                // This key is only available from API 33, so older devices skip straight to the
                // fallback below.
                val profiles = characteristics.a(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES) as DynamicRangeProfiles?
                if (profiles != null) {
                    P4.c_2.l("DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.", sdkInt >= 33)
                    result = TaggedHolder(v.c_2(profiles), 17)
                }
            }
            // Used when the API is below 33 or the device reports no profiles.
            return result ?: v.d_2.a
        }

        @JvmStatic
        fun formatWithArgs(prefix: String, format: String, vararg args: Any?): String {
            var text = format
            // With no args the format string is kept as is, so a stray '%' is never parsed.
            if (args.isNotEmpty()) {
                try {
                    text = String.format(Locale.US, text, *args)
                } catch (e: IllegalFormatException) {
                    Log.e("PlayCore", "Unable to format $text", e)
                    // A bad pattern still keeps the arguments. For example, prefix "p", format "a
                    // %d" and arg "x" give "p : a %d [x]".
                    text = text + " [" + TextUtils.join(", ", args) + "]"
                }
            }
            return "$prefix : $text"
        }
    }

    override fun C() {}

    override fun c(menu: l.m_2) {
        when (kind) {
            0 -> {
                val actionBar = target as F_2
                val overflowShowing = actionBar.p.a.s()
                val callback = actionBar.q
                // The same panel id is used to close and open, so the overflow toggles. It opens
                // only if preparing panel 0 succeeds.
                if (overflowShowing) {
                    callback.onPanelClosed(108, menu)
                } else if (callback.onPreparePanel(0, null, menu)) {
                    callback.onMenuOpened(108, menu)
                }
            }

            6 -> {
                val callback = (target as ActionMenuView).x
                callback?.c(menu)
            }

            else -> {
                val toolbar = target as Toolbar
                val presenter = toolbar.b.v
                // Menu providers are told about the menu only when there is no presenter or j() is
                // false. The Q callback runs either way.
                if (presenter == null || !presenter.j()) {
                    for (provider in toolbar.I.f as CopyOnWriteArrayList<N_2>) {
                        provider.a.s(menu)
                    }
                }
                toolbar.Q?.c(menu)
            }
        }
    }

    override fun onPurchaseResult(message: String, success: Boolean) {
        val fragment = target as FragSplashPremium
        fragment.showMessage(message)
        if (success) {
            fragment.showMessage("purchased successfully")
            fragment.getAppPrefs().getPremiumFlag().set(true)
            FragSplashPremium.routeNextScreen(fragment)
        }
    }

    override fun goToEntrance() {
        val activity = (target as FragPermissionGranted).activity
        (activity as EntranceActivity).hideProgress()
    }

    override fun onPermissionsStarted() {
        FragPermissionGranted.navigateToMain(target as FragPermissionGranted)
    }

    override fun g(menu: l.m_2, item: MenuItem): Boolean {
        when (kind) {
            // Kind 0 never handles item selection.
            0 -> return false
            6 -> {
                val listener = (target as ActionMenuView).C ?: return false
                val toolbar = (listener as J_2).c as Toolbar
                // Providers come first, and the first one to consume the item ends dispatch. The
                // toolbar listener is only a fallback.
                for (provider in toolbar.I.f as CopyOnWriteArrayList<N_2>) {
                    if (provider.a.o(item)) return true
                }
                val clickListener = toolbar.K
                // False when there is no click listener, so the item counts as not handled.
                return clickListener != null && ((clickListener as Z1.c_2).c as F_2).q.onMenuItemSelected(0, item)
            }

            else -> {
                val callback = (target as Toolbar).Q
                return callback != null && callback.g(menu, item)
            }
        }
    }

    override fun skipSplash() {
        (target as FragSplash).splashReady = true
    }

    override fun finishSplash() {
        (target as FragSplash).splashReady = true
    }

    override fun onAdLoaded() {
        when (kind) {
            // A load and a failure set the same flag, so the waiting screen moves on whatever the
            // ad outcome.
            4 -> {
                (target as LoadingActivity).isPendingStart = true
            }
            else -> {
                Log.d("AdsInformation_test", "loaded")
                (target as FragSplashStart).adLoaded = true
            }
        }
    }

    override fun onPermissionsResumed() {
        FragPermissionGranted.navigateToMain(target as FragPermissionGranted)
    }

    override fun onPermissionsGranted() {
        FragPermissionGranted.navigateToMain(target as FragPermissionGranted)
    }

    override fun onAdFailed(error: String) {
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

    override fun enableSplash() {
        (target as FragSplash).splashReady = true
    }

    override fun onFailure(e: Throwable) {
        val session = target as t.m0_2
        // The failed session is marked first. Then every session listed before it is marked,
        // stopping when this one is reached.
        session.m()
        val repository = session.b
        for (other in repository.v() as ArrayList<t.m0_2>) {
            if (other === session) break
            other.m()
        }
        // The set is shared, so removal happens under the repository's lock.
        synchronized(repository.b) {
            (repository.e as LinkedHashSet<Any?>).remove(session)
        }
    }

    fun serialize(obj: Any?): String {
        val writer = StringWriter()
        // On IOException the partial output written so far is returned, never an exception.
        try {
            val config = target as i4.d_2
            val encoder = i4.e_2(writer, config.a, config.b, config.c, config.d)
            encoder.a(obj)
            encoder.c()
            encoder.b.flush()
        } catch (e: IOException) {
            // ignored; whatever was written so far is returned
        }
        return writer.toString()
    }

    fun logInfo(format: String, vararg args: Any?) {
        // Level 4 is Log.INFO. Formatting is skipped entirely when that level is off for the tag.
        if (Log.isLoggable("PlayCore", 4)) {
            // For this use the target is the prefix string built by the String constructor.
            Log.i("PlayCore", formatWithArgs(target as String, format, *args))
        }
    }

    override fun E(request: o2.x_2): o2.r_2 = when (kind) {
        9 -> o2.b_2(0, target as AssetManager, this)
        else -> o2.D_2(this)
    }

    override fun j(manager: AssetManager, path: String): DataFetcher<*> =
        com.bumptech.glide.load.data.k_2(manager, path, 0)

    override fun u(uri: Uri): DataFetcher<*> =
        com.bumptech.glide.load.data.a_2(target as ContentResolver, uri, 0)

    override fun o(menu: l.m_2, menuItem: l.o_2) {
        val popup = target as l.g_2
        // Clears every pending callback, whatever its token, before the next one is scheduled.
        popup.i.removeCallbacksAndMessages(null)
        val k = popup.k
        var i = -1
        var index = 0
        for (info in k) {
            if (menu === (info as l.f_2).b) {
                i = index
                break
            }
            index++
        }

        // A menu not in the list gets nothing posted, and the callbacks stay cleared.
        if (i == -1) return

        val i2 = i + 1
        // Null when the menu is the last entry.
        val next = if (i2 < k.size) k[i2] as l.f_2 else null

        val runnable = M1.o_2(this, next, menuItem, menu, 1)
        val time = SystemClock.uptimeMillis() + 200L
        // Posted with the menu as its token 200 ms ahead, so l() can cancel it for that menu
        // alone.
        popup.i.postAtTime(runnable, menu, time)
    }

    override fun d(): Any {
        val holder = target as D3.j0_2
        return k2.h(holder.b as D2.h, holder.d as A.u0_2)
    }

    override fun onSuccess(result: Any?) {
    }

    override fun l(menu: l.m_2, item: MenuItem) {
        (target as l.g_2).i.removeCallbacksAndMessages(menu)
    }

    override fun m(view: View, insets: F0.x0_2): F0.x0_2 {
        val layout = target as CoordinatorLayout
        // Equal insets return early, so there is no redraw or relayout.
        if (layout.p != insets) {
            layout.p = insets
            val insetValue = insets.d()
            layout.q = insetValue > 0
            // Drawing is skipped only when no inset is positive and there is no background.
            layout.setWillNotDraw(!layout.q && layout.background == null)
            val impl = insets.a
            if (!impl.m()) {
                val childCount = layout.childCount
                for (i in 0 until childCount) {
                    val child = layout.getChildAt(i)
                    val viewMap = F0.S_2.a
                    if (child.fitsSystemWindows &&
                        (child.layoutParams as p0.d_2).a != null &&
                        impl.m()
                    ) break
                }
            }
            // Layout is requested once on every change of insets.
            layout.requestLayout()
        }
        return insets
    }

    // Kind 22 wraps the looked-up w.o_2, which may be null.
    constructor() : this(
        w.k_2.a.f(w.o_2::class.java) as w.o_2?,
        22
    )

    // Kind 24 holds a log prefix tagged with this process's UID and PID, which logInfo uses.
    constructor(tag: String) : this(
        "UID: [" + android.os.Process.myUid() + "]  PID: [" + android.os.Process.myPid() + "] " + tag,
        24
    )

    // Kind 21 holds the field a of the registered w.a_2, or null when none is registered.
    constructor(registry: C.l0_2) : this(
        (registry.f(w.a_2::class.java) as w.a_2?)?.a,
        21
    )
}
