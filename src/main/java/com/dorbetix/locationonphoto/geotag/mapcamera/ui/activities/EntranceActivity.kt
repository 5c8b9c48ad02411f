/*
 * Shows a loading panel at launch, picks the first navigation screen from a saved flag, and starts
 * ad setup in the background. attachBaseContext localizes the context to the saved language before
 * anything is inflated. onCreate then sets the content, marks AdState.skipNextAppOpen and wires
 * the graph. The progress bar and loading text are hidden by whichever comes first: ad init
 * finishing or any destination change.
 */
package com.dorbetix.locationonphoto.geotag.mapcamera.ui.activities

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.ads.AdState
import com.dorbetix.locationonphoto.geotag.mapcamera.R
import app.binding.LoadingPanelBinding
import app.billing.LazyProviders
import app.ui.AdInitCoroutine
import app.ui.DestinationChangedListener
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.prefs.AppPreferences
import java.util.Locale

class EntranceActivity : AppCompatActivity() {

    companion object {
        const val INITIAL_FLAG = 0
    }

    /**
     * Built on first access, which is setContentView in onCreate; the result of LazyProviders is
     * cast to LoadingPanelBinding, so any other type throws ClassCastException there.
     */
    private val binding by lazy {
        LazyProviders(this, 9).invoke() as LoadingPanelBinding
    }

    private val preferenceManager: AppPreferences = AppPreferences()


    lateinit var navController: NavController

    /**
     * Handler for the ad-init coroutine: a throw is printed and not rethrown, so in that case
     * hideProgress runs only from a destination change.
     */
    private val adManager = CoroutineExceptionHandler { _, throwable ->
        throwable.printStackTrace()
    }


    override fun attachBaseContext(newBase: Context?) {
        var context = newBase
        if (context != null) {
            // Apply the language saved in preferences before the activity is created
            val language = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE)
                .getString("lang", "en")!!
            // With a saved value of "ar", for example, the locale becomes Arabic and
            // setLayoutDirection makes layouts right-to-left.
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
        super.onCreate(savedInstanceState)
        installSplashScreen()
        setContentView(binding.root)
        // MainActivity.onStart reads this flag and clears it, so the first start after this screen
        // opens no app-open ad.
        AdState.skipNextAppOpen = true
        val navHostFragment =
            supportFragmentManager.findFragmentById(binding.fragmentContainer.id) as NavHostFragment
        navController = navHostFragment.navController

        CoroutineScope(Dispatchers.IO + adManager).launch {
            (AdInitCoroutine(this@EntranceActivity, null) as suspend CoroutineScope.() -> Unit)(this)
            withContext(Dispatchers.Main) {
                hideProgress()
            }
        }

        navController.setGraph(
            navController.navInflater.inflate(R.navigation.nav_graph2).apply {
                // The flag defaults to true, so a fresh install starts at firstTimeScreen;
                // MainActivity.onCreate writes false, so later launches start at loadingScreen.
                setStartDestination(
                    if (preferenceManager.settings().sharedPreferences
                            .getBoolean("is_first_time_screen", true)
                    ) R.id.firstTimeScreen else R.id.loadingScreen
                )
            },
            null
        )


        navController.addOnDestinationChangedListener { _, _, _ ->
            hideProgress()
        }
        navController.addOnDestinationChangedListener(DestinationChangedListener(this, 0))
    }


    fun hideProgress(){
        binding.progressBar.visibility = View.GONE
        binding.loadingTv.visibility = View.GONE

    }





}
