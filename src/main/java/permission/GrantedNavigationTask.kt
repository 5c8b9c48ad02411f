/*
 * Polls the permission-granted screen until its interstitial request has settled, then hands off
 * to the permission observer.
 */
package permission

import app.billing.LazyProviders
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.permissions.FragPermissionGranted

/**
 * Posted on every resume of the permission-granted screen (kind 0): it asks once for the
 * interstitial (LazyProviders 13; isRequesting is set when the load is settled or no ad is to
 * load), then shows it through the permission state, whose callbacks open the main screen.
 */
class GrantedNavigationTask(private val fragment: FragPermissionGranted, private val kind: Int) : Runnable {
    override fun run() {
        // The task stops when it is of another kind, the fragment is detached, or navigation has
        // already happened; this also ends the repost loop.
        if (kind != 0 || !fragment.isAdded || fragment.navigated) return
        // retryCount++ == 0 holds only on the first pass that reaches it, so the request starts
        // once even though the task reposts itself.
        if (!fragment.isRequesting && fragment.retryCount++ == 0) LazyProviders(fragment, 13).invoke()
        // Until isRequesting is set, the task reposts itself every second; if the view is gone, no
        // repost happens.
        if (fragment.isRequesting) fragment.observePermissions()
        else fragment.view?.postDelayed(this, 1000L)
    }
}
