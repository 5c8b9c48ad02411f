/*
 * Runs one of four exit-screen actions chosen by which: 0 hides the binding's frameLayout, 1 pops
 * back to fragExit, and 2 sets AdState.skipNextAppOpen and calls finishAffinity on MainActivity.
 * Any other value tries to open the camera, gated by quota, permissions and location services.
 */
package app.exit

import android.view.View
import app.binding.ThreeTextBinding
import app.location.LocationPermissions
import app.lifecycle.DeferredAction
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.activities.MainActivity
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.exit.FragExit
import kotlin.jvm.internal.Lambda
import com.dorbetix.locationonphoto.geotag.mapcamera.helpers.AppPermissions

// Actions of the exit screen; [which] selects the action to run.
class FragExitLambda(
    private val fragment: FragExit,
    private val which: Int
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        when (which) {
            0 -> {
                (fragment.binding!! as ThreeTextBinding).frameLayout.visibility = View.GONE
            }
            1 -> {
                fragment.popToId(com.dorbetix.locationonphoto.geotag.mapcamera.R.id.fragExit)
            }
            2 -> {
                // The flag is set before finishAffinity, so it is already in place while the
                // activities close.
                app.ads.AdState.skipNextAppOpen = true
                (fragment.activity as MainActivity).finishAffinity()
            }
            else -> {
                // A fragment with no activity makes this branch do nothing.
                val activity = fragment.activity
                if (activity != null) {
                    if (fragment.viewModel.quota().hasRemaining()) {
                        if (fragment.hasPermissions(activity) && LocationPermissions.isLocationEnabled(fragment.activity)) {
                            val action = ExitToCameraAction()
                            // The camera action is not run here directly; it is wrapped in a
                            // DeferredAction tied to fragExit.
                            fragment.launchWhenStarted(
                                DeferredAction(
                                    fragment,
                                    com.dorbetix.locationonphoto.geotag.mapcamera.R.id.fragExit,
                                    action
                                )
                            )
                        } else {
                            // When permissions are missing or location is off, only the request is
                            // made; the camera action does not run in this call.
                            fragment.permissionLauncher.launch(AppPermissions.REQUIRED_PERMISSIONS)
                        }
                    } else {
                        // With no quota left, only the free_exceed toast is shown.
                        val message = fragment.getString(com.dorbetix.locationonphoto.geotag.mapcamera.R.string.free_exceed)
                        fragment.showToast(message)
                    }
                }
            }
        }
    }
}
