/*
 * Builds one of four app-wide services chosen by a fixed index, in the shape of a Koin definition
 * function. The Scope and parameters Koin passes in are ignored; each call constructs a new object
 * from the stored MainApp.
 */
package app.di

import android.content.Context
import android.net.ConnectivityManager
import app.billing.BillingManager
import app.network.NetworkStatusChecker
import app.prefs.PreferencesStore
import com.dorbetix.locationonphoto.geotag.mapcamera.MainApp
import com.dorbetix.locationonphoto.geotag.mapcamera.ads.AppOpenManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ServiceDefinition(
    private val app: MainApp,
    private val index: Int
) : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // An index outside 0 to 3 falls back to a new BillingManager, so index 7 yields the same
        // service as index 0.
        return when (index) {
            0 -> {
                BillingManager(app)
            }
            1 -> {
                AppOpenManager(app)
            }
            2 -> {
                // MODE_PRIVATE keeps this preferences file readable only by this app.
                val sharedPreferences = app.getSharedPreferences("GPS_Camera_Prefs", Context.MODE_PRIVATE)
                PreferencesStore(sharedPreferences)
            }
            3 -> {
                // The system connectivity service is cast to ConnectivityManager before
                // NetworkStatusChecker is built on it.
                val connectivityManager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                NetworkStatusChecker(connectivityManager)
            }
            else -> {
                BillingManager(app)
            }
        }
    }
}
