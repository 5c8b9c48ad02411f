/*
 * Hosts the main navigation graph under a toolbar and decides on each start whether to show an
 * app-open ad. onCreate runs initialize for the super call and content view, records that the
 * first-time screen is passed, and sets homeScreen as start and top-level destination. A
 * destination listener hides the toolbar only on the language screen and refreshes the premium
 * button. onStart reads the shared AdState flags and may launch LoadingActivity.
 */
package com.dorbetix.locationonphoto.geotag.mapcamera.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import app.ui.DestinationChangedListener
import app.ads.AdState
import com.dorbetix.locationonphoto.geotag.mapcamera.R
import databinding.ActivityMainBinding
import extensions.onClick
import utils.AdConfig
import app.prefs.AppPreferences
import java.util.Locale

class MainActivity : AppCompatActivity() {

    lateinit var navController: NavController
    lateinit var appBarConfiguration: AppBarConfiguration

    val binding by lazy {
        ActivityMainBinding.inflate(layoutInflater)
    }

    val prefs by lazy {
        AppPreferences()
    }

    /**
     * Read only in initialize; while false there, back presses finish the activity instead of
     * popping the navigation back stack.
     */
    @JvmField var adsEnabled = false


    companion object {
        const val INITIAL_FLAG = 0
    }

    var initialValue = true


    /**
     * Toolbar and divider line change together; the visibility check makes repeat calls do
     * nothing.
     */
    fun showToolbar() {
        if (binding.toolbarMain.visibility != View.VISIBLE) {
            binding.toolbarMain.visibility = View.VISIBLE
            binding.toolbarLine.visibility = View.VISIBLE
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        var context = newBase
        if (context != null) {
            // Apply the language saved in preferences before the activity is created
            val language = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE)
                .getString("lang", "en")!!
            val locale = Locale(language)
            Locale.setDefault(locale)
            val configuration = context.resources.configuration
            configuration.setLocale(locale)
            configuration.setLayoutDirection(locale)
            context = context.createConfigurationContext(configuration)
        }
        super.attachBaseContext(context)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        initialize(savedInstanceState)

        binding.toolbarMain.setTitleTextColor(getColor(R.color.white))

        setSupportActionBar(binding.toolbarMain)

        // Clears the flag EntranceActivity reads, so its next launch starts at loadingScreen.
        val editor = prefs.settings().sharedPreferences.edit()
        editor.putBoolean("is_first_time_screen", false)
        editor.apply()

        val navHostFragment =
            supportFragmentManager.findFragmentById(binding.fragmentContainer.id) as NavHostFragment
        navController = navHostFragment.navController

        navController.setGraph(
            navController.navInflater.inflate(R.navigation.nav_graph).apply {
                setStartDestination(R.id.homeScreen)
            },
            null
        )

        // homeScreen is the only top-level destination, so the action bar shows an Up arrow on
        // every other screen.
        appBarConfiguration =
            AppBarConfiguration(setOf(R.id.homeScreen))

        setupActionBarWithNavController(navController, appBarConfiguration)
        // Added after the action bar's own listener, so the icon it sets is the one that stays.
        navController.addOnDestinationChangedListener(DestinationChangedListener(this, 1))

        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.language)
                hideToolbar()
            else showToolbar()
            updatePremiumButton()
        }

        binding.btnPremium.onClick {
            navController.navigate(R.id.premiumFragment)
        }
    }

    override fun onStart() {
        super.onStart()
        // Set by EntranceActivity and consumed here, so the first start skips the app-open ad;
        // later starts, such as returning from background, fall to the else branch.
        if (AdState.skipNextAppOpen) {
            Log.d("testing_work", "first time")
            AdState.skipNextAppOpen = false

        } else if (!prefs.settings()
                .isPremium() && prefs.settings()
                .isAdEnabled() && AdConfig.appOpenSwitch == 1 && !AdState.fullScreenAdShowing && navController.currentDestination?.id != R.id.language
        ) {
            Log.d("testing_work", "second time")
            // Reached only when not premium, ads enabled, AdConfig.appOpenSwitch is 1, no
            // full-screen ad is showing and the language screen is not current.
            startActivity(
                Intent(
                    this,
                    LoadingActivity::class.java
                ).putExtra("adType", "appOpenAd")
            )
        }
    }


    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    fun initialize(savedInstanceState: Bundle?) {
        // Calls AppCompatActivity.onCreate; onCreate needs this before setting the action bar and
        // finding the fragment.
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        if (!adsEnabled) {
            onBackPressedDispatcher.addCallback(this) {
                finish()
            }
        }
    }

    /**
     * Not premium and away from homeScreen changes nothing, so going from home to premiumFragment
     * leaves the button visible.
     */
    fun updatePremiumButton() {
        if (prefs.settings()
                .isPremium()
        )
            binding.btnPremium.visibility = View.GONE
        else if (navController.currentDestination?.id == R.id.homeScreen)
            binding.btnPremium.visibility = View.VISIBLE
    }


    fun hideToolbar() {
        if (binding.toolbarMain.visibility == View.VISIBLE) {
            binding.toolbarMain.visibility = View.GONE
            binding.toolbarLine.visibility = View.GONE
        }
    }


}
