package app.di

import app.billing2.BillingManager
import app.network.NetworkStatusChecker
import app.prefs.PreferencesStore
import com.dorbetix.locationonphoto.geotag.mapcamera.MainApp
import com.dorbetix.locationonphoto.geotag.mapcamera.ads.AppOpenManager
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Kind 0 is the app's lazy handle on its Koin container; kind 1 is the Koin declaration: the
 * application context and the four services ServiceDefinition builds, one instance each.
 */
class AppInitializer(private val app: MainApp, private val kind: Int) : () -> Any?, (p7.a_2) -> Any? {
    override fun invoke(): Any? = r7.a_2.b

    override fun invoke(koinApplication: p7.a_2): Any? {
        koinApplication.application.androidContext(app)
        koinApplication.application.modules(module {
            single { ServiceDefinition(app, 0).invoke(this, it) as BillingManager }
            single { ServiceDefinition(app, 1).invoke(this, it) as AppOpenManager }
            single { ServiceDefinition(app, 2).invoke(this, it) as PreferencesStore }
            single { ServiceDefinition(app, 3).invoke(this, it) as NetworkStatusChecker }
        })
        return Unit
    }
}
