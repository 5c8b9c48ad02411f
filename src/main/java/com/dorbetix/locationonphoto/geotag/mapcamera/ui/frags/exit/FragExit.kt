/*
 * Runs the exit screen. It hides the host toolbar while its view exists and shows it again in
 * onDestroyView. It binds three text views to click handlers and asks for a native ad only when
 * the exit ad setting is 1 and an activity is attached. Two result launchers are registered when
 * the fragment is built, and both report to PermissionResultListener with different selectors.
 * showPermissionDialog sends the user to settings, and hasPermissions checks every required
 * permission before a final access check.
 */
package com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.exit

import app.ui.DialogBuilder
import animations.ViewUtils
import extensions.ViewClickBinder
import com.dorbetix.locationonphoto.geotag.mapcamera.helpers.AppPermissions
import android.content.pm.PackageManager
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.binding.ThreeTextBinding
import com.dorbetix.locationonphoto.geotag.mapcamera.R
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.activities.MainActivity
import app.future.AlertParams
import utils.AdConfig
import app.exit.AdResultCallback
import app.lifecycle.BindingFragment
import app.exit.DismissDialogListener
import app.exit.FragExitLambda as ExitClickHandler
import app.exit.OpenSettingsListener
import app.exit.PermissionResultListener
import androidx.core.content.ContextCompat

class FragExit : BindingFragment<ThreeTextBinding>(R.layout.frag_exit) {

    @JvmField var isActive: Boolean = true

    /**
     * This is a property initializer, so registration happens while the fragment is being built.
     * The Activity Result API requires that, and registering later throws. The multi-permission
     * result goes to the listener with selector 0.
     */
    val permissionLauncher = registerForActivityResult(
        RequestMultiplePermissions(),
        PermissionResultListener(this, 0)::onActivityResult
    )

    /**
     * The return from the launched activity goes to the same listener class with selector 1, so
     * one class handles both result paths.
     */
    @JvmField val settingsLauncher = registerForActivityResult(
        StartActivityForResult(),
        PermissionResultListener(this, 1)::onActivityResult
    )

    override fun popCurrent() {
        popToId(R.id.fragExit)
    }

    /**
     * The cast throws ClassCastException if this fragment is hosted by any activity other than
     * MainActivity.
     */
    override fun initViews() {
        (activity as MainActivity).hideToolbar()
    }

    override fun onFirstViewCreated() {
        // binding!! throws if the view is not bound, so this must only run after the binding
        // exists.
        ViewUtils.applyStyle(binding!!.subtitleText)
        val exitBinding = binding!!
        ViewClickBinder.bind(exitBinding.titleText, ExitClickHandler(this, 1))
        ViewClickBinder.bind(exitBinding.detailText, ExitClickHandler(this, 2))
        ViewClickBinder.bind(binding!!.subtitleText, ExitClickHandler(this, 3))

        // The exit screen only loads a native ad for the AdMob setting
        if (AdConfig.exitNativeAdType == 1) {
            // A local copy is taken so the null check and the loader call see the same activity
            // instance.
            val activity = activity
            if (activity != null) {
                Log.d("AdsInformation", "Admob Native for Exit screen called")
                val nativeAdLoader = this@FragExit.viewModel.nativeAdLoader.value
                val adKey = getString(R.string.admob_native_exit)
                // The purchase state and ad preference are not checked here. They are passed to
                // the loader together with a callback built from the same loader and activity.
                nativeAdLoader.loadNativeAd(
                    activity,
                    adKey,
                    this@FragExit.viewModel.billing.isPurchased(),
                    this@FragExit.viewModel.prefs.isAdEnabled(),
                    AdResultCallback(nativeAdLoader, activity, this, 6),
                    true
                )
            }
        }
    }

    /**
     * Returns false at the first required permission that is not granted. Only when all are
     * granted does the result come from AppPermissions.isAccessGranted. With an empty permission
     * list, that check alone decides.
     */
    fun hasPermissions(host: FragmentActivity): Boolean {
        for (permission in AppPermissions.REQUIRED_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(host, permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return AppPermissions.isAccessGranted(activity)
    }

    /**
     * Does nothing when the fragment is detached. fromSettings is passed unchanged to the
     * positive-button listener.
     */
    fun showPermissionDialog(fromSettings: Boolean) {
        activity?.let {
            val builder = DialogBuilder(it)
            val params = builder.params as AlertParams
            params.title = "Permission Required"
            params.message = "You have to allow required permission from settings"
            val dismissListener = DismissDialogListener(0)
            params.negativeButtonText = "Cancel"
            params.negativeButtonListener = dismissListener
            val settingsListener = OpenSettingsListener(this, fromSettings, 0)
            params.positiveButtonText = "Open settings"
            params.positiveButtonListener = settingsListener
            builder.create().show()
        }
    }

    override fun onDestroyView() {
        // super runs first, then the toolbar hidden in initViews is shown again.
        super.onDestroyView()
        (activity as MainActivity).showToolbar()
    }
}
