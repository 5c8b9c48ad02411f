/*
 * Premium offer shown in the entrance flow. On first view it pulses the premium button, binds four
 * views to PremiumLambda with tags 1 to 4, and posts PremiumLambda tag 0 to run after 3000 ms.
 * routeNextScreen picks the next screen from the gotHome navigation argument. True starts
 * MainActivity and finishes EntranceActivity, while false schedules a deferred navigation from
 * nav_premium to the language destination. initViews observes the billing LiveData for the view
 * lifecycle.
 */
package com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.splash

import analytics.ScreenTracker
import animations.ViewUtils
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.navigation.fragment.navArgs
import app.lifecycle.BindingFragment
import app.lifecycle.DeferredAction
import extensions.ViewClickBinder
import com.dorbetix.locationonphoto.geotag.mapcamera.R
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.activities.EntranceActivity
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.activities.MainActivity
import app.binding.CardItemBinding as SplashPremiumBinding
import app.functions.SwitchLambda
import app.future.TaggedHolder
import androidx.navigation.ActionOnlyNavDirections
import observers.FunctionObserver
import app.splash.FragSplashPremiumArgs
import app.splash.PremiumLambda

class FragSplashPremium : BindingFragment<SplashPremiumBinding>(R.layout.frag_premium_new) {
    /**
     * Reads the navigation arguments lazily from the fragment's arguments on first access. navArgs
     * throws if no arguments were set.
     */
    private val args: FragSplashPremiumArgs by navArgs()
    val callback = TaggedHolder(this, 19)

    override fun initViews() {
        viewModel.billing.liveData.observe(viewLifecycleOwner, FunctionObserver(5, SwitchLambda(this, 24)))
    }

    override fun popCurrent() { }

    override fun onFirstViewCreated() {
        val binding = _binding!!
        ViewUtils.pulse(binding.btnPremium)
        val autoNavigate: () -> Unit = { PremiumLambda(this, 0).invoke() }
        // Runs on the main thread 3000 ms (3 s) after the first view is created, through a new
        // Handler that is not kept in a field.
        Handler(Looper.getMainLooper()).postDelayed(autoNavigate, 3000L)

        ViewClickBinder.bindClick(binding.btnPremium, PremiumLambda(this, 1))
        ViewClickBinder.bindClick(binding.privacyPolicy, PremiumLambda(this, 2))
        ViewClickBinder.bindClick(binding.btnClose, PremiumLambda(this, 3))
        ViewClickBinder.bindClick(binding.termsAndConditions, PremiumLambda(this, 4))
    }

    fun routeNextScreen() {
        // Logs the stored is_first_time_screen flag, which defaults to true when absent. The value
        // plays no part in the routing below.
        Log.d("testing_log", viewModel.prefs.sharedPreferences.getBoolean("is_first_time_screen", true).toString())
        if (args.gotHome) {
            // The cast requires EntranceActivity as the host; finishing it keeps back from
            // MainActivity from returning here.
            val activity = activity as EntranceActivity
            val intent = Intent(activity, MainActivity::class.java)
            activity.startActivity(intent)
            activity.finish()
        } else {
            // ActionOnlyNavDirections carries only the action id and no arguments.
            val directions = ActionOnlyNavDirections(R.id.action_nav_premium_to_nav_language)
            // Passed to scheduleDeferredAction with the nav_premium id instead of navigating at
            // once.
            scheduleDeferredAction(DeferredAction(this, R.id.nav_premium, directions))
        }
    }
}
