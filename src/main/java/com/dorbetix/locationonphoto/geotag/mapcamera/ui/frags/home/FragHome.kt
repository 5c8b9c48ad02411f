/*
 * Runs the home screen. It shows the toolbar, then either asks for media permissions or loads
 * media into a horizontal list. It binds five buttons and shows or hides a native ad container
 * depending on the home ad setting. Navigation to the camera can go through a counter-gated
 * interstitial. startPendingAction stores the action in pendingAction and then either starts
 * LoadingActivity or queues the navigation. onResume replays pendingAction whenever the fragment
 * comes back. Four launchers, registered when the fragment is built, send their results to
 * HomePermissionResultHandler with selectors 0 to 3.
 */
package com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.home

import app.ui.DialogBuilder
import adstyle.NativeAdStyle
import extensions.ViewClickBinder
import com.dorbetix.locationonphoto.geotag.mapcamera.helpers.MediaQuery
import com.dorbetix.locationonphoto.geotag.mapcamera.helpers.AppPermissions
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.HomeBinding
import app.ads.AdState
import com.dorbetix.locationonphoto.geotag.mapcamera.R
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.activities.LoadingActivity
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.activities.MainActivity
import media.MediaAdapter
import media.NewestMediaFirst
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.future.AlertParams
import app.future.LanguageClickHandler
import utils.AdConfig
import analytics.ScreenTracker
import app.ads.SlotLogCallback
import app.lifecycle.BindingFragment
import app.lifecycle.DeferredAction
import app.exit.DismissDialogListener
import app.exit.OpenSettingsListener
import app.home.actions.HomeClickAction
import app.home.actions.HomeToCameraAction
import app.home.actions.HomePermissionResultHandler
import app.home.actions.ScrollToTopRunnable
import androidx.core.content.ContextCompat

class FragHome : BindingFragment<HomeBinding>(R.layout.frag_start) {

    /**
     * Assigned only in onFirstViewCreated, and only when an activity is attached. loadMediaList
     * reads it, so calling that method first throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: MediaAdapter

    /**
     * Like the other launchers, this is registered as a property initializer, which the Activity
     * Result API requires before the fragment starts. Its results go to selector 0.
     */
    val reloadMediaLauncher = registerForActivityResult(
        StartActivityForResult(),
        HomePermissionResultHandler(this, 0)::onActivityResult
    )

    /**
     * initViews launches this one when any media permission is missing. The results go to selector
     * 1.
     */
    val mediaPermissionsLauncher = registerForActivityResult(
        RequestMultiplePermissions(),
        HomePermissionResultHandler(this, 1)::onActivityResult
    )

    /**
     * Requests the required permission set. Results go to selector 2.
     */
    @JvmField val permissionsLauncher = registerForActivityResult(
        RequestMultiplePermissions(),
        HomePermissionResultHandler(this, 2)::onActivityResult
    )

    /**
     * Results from the launched activity go to selector 3.
     */
    @JvmField val settingsLauncher = registerForActivityResult(
        StartActivityForResult(),
        HomePermissionResultHandler(this, 3)::onActivityResult
    )

    companion object {
        // Remembers the destination so onResume can open it after an interstitial
        @JvmStatic
        fun startPendingAction(home: FragHome, value: String) {
            val action = HomeToCameraAction(value)
            // The action is stored before the interstitial check, so if LoadingActivity opens
            // instead, onResume still finds the action.
            home.pendingAction = action
            home.showInterstitialOrNavigate(action)
        }
    }

    override fun popCurrent() {
        // Goes from the home destination to the capture screen using an action-only direction with
        // no arguments.
        navigateTo(R.id.homeScreen, ActionOnlyNavDirections(R.id.fragCapture))
    }

    /**
     * Set by startPendingAction. onResume launches it each time it is non-null.
     */
    @JvmField var pendingAction: NavDirections? = null

    override fun initViews() {
        (activity as MainActivity).showToolbar()
        val host = activity
        if (host != null) {
            // The first missing permission triggers a request for the whole media set and returns.
            // The media list loads only when every permission is already granted, or right away if
            // the set is empty.
            for (permission in AppPermissions.MEDIA_PERMISSIONS) {
                if (ContextCompat.checkSelfPermission(host, permission) != PackageManager.PERMISSION_GRANTED) {
                    mediaPermissionsLauncher.launch(AppPermissions.MEDIA_PERMISSIONS)
                    return
                }
            }
            loadMediaList()
        }
    }

    override fun onFirstViewCreated() {
        ScreenTracker.track("home_screen")
        val homeBinding = binding!!
        ViewClickBinder.bind(homeBinding.btnPicture, HomeClickAction(this, 0))
        ViewClickBinder.bind(homeBinding.btnVideo, HomeClickAction(this, 1))
        ViewClickBinder.bind(homeBinding.btnQr, HomeClickAction(this, 2))
        ViewClickBinder.bind(homeBinding.btnTemplates, HomeClickAction(this, 3))
        ViewClickBinder.bind(homeBinding.btnSeeAll, HomeClickAction(this, 4))

        activity?.let {
            // A new adapter with a horizontal layout manager is attached. Item clicks go to a
            // handler with selector 12.
            mAdapter = MediaAdapter(MediaAdapter.DIFF_CALLBACK)
            binding!!.recyclerView.adapter = mAdapter
            binding!!.recyclerView.layoutManager =
                LinearLayoutManager(it, LinearLayoutManager.HORIZONTAL, false)
            mAdapter.onItemClick = LanguageClickHandler(this@FragHome, 12)
        }


        // Only a value of 1 shows the container and requests an ad. A value of 0 and every unknown
        // value hide it.
        activity?.let { context ->
            when (AdConfig.homeAdType) {
                // Off
                0 -> {
                    binding!!.adContainer.visibility = View.GONE
                }
                // Admob
                1 -> {
                    // The container is made visible before the load request, so it is already on
                    // screen while the ad loads.
                    binding!!.adContainer.visibility = View.VISIBLE
                    Log.d("AdsInformation", "Call Admob Native for home screen")
                    viewModel.bannerAdHelper.value.let {
                        activity?.let { currentActivity ->
                            it.loadNativeAd(
                                currentActivity,
                                binding!!.adContainer,
                                context.getString(R.string.admob_native_home),
                                viewModel.billing.isPurchased(),
                                viewModel.prefs.isAdEnabled(),
                                NativeAdStyle.LargeNative,
                                SlotLogCallback(2)
                            )
                        }
                    }
                }
                else -> {
                    binding!!.adContainer.visibility = View.GONE
                }

            }
        }

    }

    /**
     * Returns false at the first missing required permission, otherwise the result of the extra
     * access check.
     */
    fun hasPermissions(host: FragmentActivity): Boolean {
        for (permission in AppPermissions.REQUIRED_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(host, permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return AppPermissions.isAccessGranted(activity)
    }

    fun showInterstitialOrNavigate(action: NavDirections) {
        Log.d("testing_interstitial", "App purchased ->${viewModel.billing.isPurchased()} && On/Off ->${AdConfig.interstitialSwitch} :: counter ->${AdState.interstitialActionCount}")
        // The counter is incremented before the test. For example, if the count starts at 0 and
        // the interval is 3, the first two calls navigate and the third opens the interstitial.
        // All four conditions must hold for the interstitial path.
        AdState.interstitialActionCount++
        if(viewModel.prefs.isAdEnabled() && !viewModel.billing.isPurchased() && AdConfig.interstitialSwitch == 1 && AdState.interstitialActionCount >= AdConfig.interstitialInterval) {
            activity?.let {
                // Navigation is not queued on this path, so the stored pendingAction is what
                // onResume uses afterwards. If no activity is attached, nothing happens.
                startActivity(Intent(it, LoadingActivity::class.java).putExtra("adType", "interstitialAd"))
            }
        } else{
            // The deferred action carries the home destination id together with the target
            // directions.
            launchWhenStarted(DeferredAction(this, R.id.homeScreen, action))
        }
    }

    /**
     * Does nothing when detached. fromSettings is passed unchanged to the settings listener.
     */
    fun showPermissionDialog(fromSettings: Boolean) {
        activity?.let {
            val builder = DialogBuilder(it)
            val params = builder.params as AlertParams
            params.title = "Permission Required"
            params.message = "You have to allow required permission from settings"
            val dismissListener = DismissDialogListener(1)
            params.negativeButtonText = "Cancel"
            params.negativeButtonListener = dismissListener
            val settingsListener = OpenSettingsListener(this, fromSettings, 1)
            params.positiveButtonText = "Open settings"
            params.positiveButtonListener = settingsListener
            builder.create().show()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Opens settings only while the fragment is added, but the event is reported as
                // handled either way.
                if (isAdded) launchWhenStarted(
                    DeferredAction(
                        this,
                        R.id.homeScreen,
                        ActionOnlyNavDirections(R.id.fragSettings)
                    )
                )
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }


    override fun onPause() {
        super.onPause()
        // The premium button is hidden while this screen is paused. onResume calls
        // updatePremiumButton to restore it.
        val btnPremium = (activity as MainActivity).binding.btnPremium
        btnPremium.visibility = View.GONE
    }


    override fun onResume() {
        super.onResume()
        (activity as MainActivity).updatePremiumButton()
        // After queuing the stored action, the flag for navigating after an interstitial is reset.
        pendingAction?.let {
            launchWhenStarted(DeferredAction(this, it))
            AdState.navigateAfterInterstitial = false
        }
    }

    fun loadMediaList() {
        val activity = activity
        // Returns early when detached so the media query never runs without a context.
        if (activity == null || !isAdded) return

        val list = MediaQuery.queryMedia(activity)

        // An empty result returns before mediaViews is made visible, so its visibility stays as it
        // was.
        if (list.isEmpty()) {
            Log.d("Media_Utils", "no media available")
            return
        }
        Log.d("Media_Utils", "$list  ${list.size}")
        binding!!.mediaViews.visibility = View.VISIBLE
        // Below Android Q the list is sorted newest first before submission. From Q on it is
        // submitted in query order.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // The two branches also pass different ScrollToTopRunnable selectors as the commit
            // callback.
            mAdapter.submitList(list.sortedWith(NewestMediaFirst()), ScrollToTopRunnable(this, 0))
        } else {
            mAdapter.submitList(list, ScrollToTopRunnable(this, 1))
        }

    }
}
