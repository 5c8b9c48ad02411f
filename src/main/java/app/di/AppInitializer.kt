/*
 * One class fills two Kotlin function roles. invoke() returns KoinHolder.koin, which may still be
 * null. invoke(KoinApplication) binds MainApp as the Android context and loads one module with
 * four singletons. Each singleton is created on first request by a ServiceDefinition carrying that
 * service's index, then reused.
 */
package app.di

import app.billing.BillingManager
import app.network.NetworkStatusChecker
import app.prefs.PreferencesStore
import com.dorbetix.locationonphoto.geotag.mapcamera.MainApp
import com.dorbetix.locationonphoto.geotag.mapcamera.ads.AppOpenManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.dsl.module

/**
 * Kind 0 is the app's lazy handle on its Koin container; kind 1 is the Koin declaration: the
 * application context and the four services ServiceDefinition builds, one instance each.
 */
class AppInitializer(private val app: MainApp, private val kind: Int) : () -> Any?, (KoinApplication) -> Any? {
    override fun invoke(): Any? = KoinHolder.koin

    override fun invoke(koinApplication: KoinApplication): Any? {
        koinApplication.androidContext(app)
        koinApplication.modules(module {
            // The index passed to ServiceDefinition and the cast type must stay paired: if an
            // index returns another type, the cast throws ClassCastException on first lookup.
            single { ServiceDefinition(app, 0).invoke(this, it) as BillingManager }
            single { ServiceDefinition(app, 1).invoke(this, it) as AppOpenManager }
            single { ServiceDefinition(app, 2).invoke(this, it) as PreferencesStore }
            single { ServiceDefinition(app, 3).invoke(this, it) as NetworkStatusChecker }
        })
        // Unit is returned because the function type requires a value; callers ignore it.
        return Unit
    }
}
