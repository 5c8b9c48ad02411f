package com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.home

import B0.DialogBuilder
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
import androidx.fragment.app.Q_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.o_2
import app.binding.HomeBinding
import app.binding.MainActivityBinding
import app.ads.AdState
import com.dorbetix.locationonphoto.geotag.mapcamera.R
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.activities.LoadingActivity
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.activities.MainActivity
import media.MediaAdapter
import e1.NavArgsHolder
import e1.NavDirection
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
import s0.PermissionCompat

/**
 * Home screen with the capture shortcuts, a horizontal recent-media strip and an optional native
 * ad.
 */
class FragHome : BindingFragment<HomeBinding>(R.layout.frag_start) {

    lateinit var mAdapter: MediaAdapter

    /**
     * All four launchers are property initializers, so they are registered before STARTED as the
     * activity result API requires.
     */
    val mediaPermissionLauncher = registerForActivityResult(
        Q_2(2),
        HomePermissionResultHandler(this, 0)
    )

    val cameraPermissionLauncher = registerForActivityResult(
        Q_2(1),
        HomePermissionResultHandler(this, 1)
    )

    @JvmField val audioPermissionLauncher = registerForActivityResult(
        Q_2(1),
        HomePermissionResultHandler(this, 2)
    )

    @JvmField val storagePermissionLauncher = registerForActivityResult(
        Q_2(2),
        HomePermissionResultHandler(this, 3)
    )

    companion object {
        // Remembers the destination so onResume can open it after an interstitial
        @JvmStatic
        fun startPendingAction(home: FragHome, value: String) {
            val action = HomeToCameraAction(value)
            home.pendingAction = action
            home.showInterstitialOrNavigate(action)
        }
    }

    override fun popCurrent() {
        navigateTo(R.id.homeScreen, NavArgsHolder(R.id.fragCapture))
    }

    @JvmField var pendingAction: NavDirection? = null

    override fun initViews() {
        (activity as MainActivity).showToolbar()
        val host = activity
        if (host != null) {
            // The first missing media permission requests the whole set and returns, so
            // loadMediaList runs here only when every one is already granted.
            for (permission in AppPermissions.MEDIA_PERMISSIONS) {
                if (PermissionCompat.checkSelfPermission(host, permission) != PackageManager.PERMISSION_GRANTED) {
                    cameraPermissionLauncher.launch(AppPermissions.MEDIA_PERMISSIONS)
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
            // mAdapter is lateinit and set only here, so loadMediaList throws if it runs before
            // this while attached.
            mAdapter = MediaAdapter(MediaAdapter.DIFF_CALLBACK)
            binding!!.recyclerView.adapter = mAdapter
            binding!!.recyclerView.layoutManager =
                LinearLayoutManager(it, LinearLayoutManager.HORIZONTAL, false)
            mAdapter.onItemClick = LanguageClickHandler(this@FragHome, 12)
        }


        // Only type 1 shows the container. 0 and any unknown value keep it hidden.
        activity?.let { context ->
            when (AdConfig.homeAdType) {
                // Off
                0 -> {
                    binding!!.adContainer.visibility = View.GONE
                }
                // Admob
                1 -> {
                    binding!!.adContainer.visibility = View.VISIBLE
                    Log.d("AdsInformation", "Call Admob Native for home screen")
                    viewModel.bannerAdHelper.value.let {
                        activity?.let { act ->
                            it.loadNativeAd(
                                act,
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

    fun hasPermissions(host: FragmentActivity): Boolean {
        for (permission in AppPermissions.REQUIRED_PERMISSIONS) {
            if (PermissionCompat.checkSelfPermission(host, permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return AppPermissions.isAccessGranted(activity)
    }

    fun showInterstitialOrNavigate(action: NavDirection) {
        Log.d("testing_interstitial", "App purchased ->${viewModel.billing.isPurchased()} && On/Off ->${AdConfig.interstitialSwitch} :: counter ->${AdState.interstitialActionCount}")
        // The counter is bumped before the comparison. With an interval of 3 and a start of 0, the
        // first two calls navigate directly and the third opens the interstitial.
        AdState.interstitialActionCount++
        if(viewModel.prefs.isAdEnabled() && !viewModel.billing.isPurchased() && AdConfig.interstitialSwitch == 1 && AdState.interstitialActionCount >= AdConfig.interstitialInterval) {
            activity?.let {
                // No navigation happens on this path. onResume replays pendingAction when the
                // fragment comes back.
                startActivity(Intent(it, LoadingActivity::class.java).putExtra("adType", "interstitialAd"))
            }
        } else{
            launchWhenStarted(DeferredAction(this, R.id.homeScreen, action))
        }
    }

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
                // Navigates only while attached, but always returns true so the home button event
                // is consumed either way.
                if (isAdded) launchWhenStarted(
                    DeferredAction(
                        this,
                        R.id.homeScreen,
                        NavArgsHolder(R.id.fragSettings)
                    )
                )
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }


    override fun onPause() {
        super.onPause()
        // The premium button lives in the activity layout, so it is hidden while this screen is
        // paused. onResume lets updatePremiumButton decide again.
        val btnPremium = ((activity as MainActivity).binding as MainActivityBinding).btnPremium
        btnPremium.visibility = View.GONE
    }


    override fun onResume() {
        super.onResume()
        (activity as MainActivity).updatePremiumButton()
        // Opens the remembered destination on return, which is how the interstitial path reaches
        // its target.
        pendingAction?.let {
            launchWhenStarted(DeferredAction(this, it))
            AdState.navigateAfterInterstitial = false
        }
    }

    fun loadMediaList() {
        val activity = activity
        // Returns when detached, because querying media needs the activity.
        if (activity == null || !isAdded) return

        val list = MediaQuery.queryMedia(activity)

        // An empty result leaves mediaViews as it was, so the strip stays hidden unless an earlier
        // load showed it.
        if (list.isEmpty()) {
            Log.d("Media_Utils", "no media available")
            return
        }
        Log.d("Media_Utils", "$list  ${list.size}")
        binding!!.mediaViews.visibility = View.VISIBLE
        // Below Android Q the list is sorted with o_2(6) before submission. From Q on it is
        // submitted in query order.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            mAdapter.submitList(list.sortedWith(o_2(6)), ScrollToTopRunnable(this, 0))
        } else {
            mAdapter.submitList(list, ScrollToTopRunnable(this, 1))
        }

    }
}
