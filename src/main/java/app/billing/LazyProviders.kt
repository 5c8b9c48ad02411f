package app.billing

import app.billing2.BillingManager
import app.functions.SwitchLambda
import config.AdSettings
import app.future.LanguageClickHandler
import kotlin.jvm.internal.Lambda
import W3.m0_2
import app.binding.ContentRootBinding
import app.binding.LanguageListBinding
import app.binding.LoadingPanelBinding
import com.dorbetix.locationonphoto.geotag.mapcamera.R
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.activities.EntranceActivity
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.activities.LoadingActivity
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.activities.MainActivity
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.media.FragMediaPreview
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.permissions.FragPermissionGranted
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.permissions.FragPermissions
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.settings.FragCustomization
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.splash.FragOnboarding
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.splash.SplashLanguage
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import java.security.cert.X509Certificate

// Groups several providers; caseIndex selects which one runs on invoke().
class LazyProviders(
    val receiver: Any?, val caseIndex: Int
    ) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Each case casts the receiver to the type that case expects, so a receiver of the wrong type
     * throws ClassCastException; cases that only perform an action end at the shared return Unit.
     */
    override fun invoke(): Any? {
        when(caseIndex) {
            // A null context or a null connectivityListener fails with IllegalArgumentException
            // before e2.b_2 is called.
            0 -> return e2.b_2(
                (receiver as BillingManager).context ?: throw IllegalArgumentException(
                    "Please provide a valid Context."
                ),
                receiver.connectivityListener ?: throw IllegalArgumentException(
                    "Please provide a valid listener for purchases updates."
                )
            )
            
            // Case 1 hands the receiver back unchanged.
            1 -> return receiver

            2 -> {
                val serializer = (receiver as P6.e_2)
                // The descriptor has no type-parameter descriptors; its elements come from
                // SwitchLambda case 4 with the same serializer.
                val descriptor = m0_2.d(
                    "kotlinx.serialization.Polymorphic", R6.c_2.b, arrayOf<R6.g_2>(),
                    SwitchLambda(serializer, 4)
                )
                val baseClass = serializer.a
                return R6.b_2(descriptor, baseClass)
            }

            3 -> {
                val file = (receiver as R0.G_2).b()
                val absolutePath = file.absolutePath

                // The check and the add share one lock on R0.G_2.m, so two callers for the same
                // file cannot both pass the check.
                synchronized(R0.G_2.m) {
                    val activeFiles = R0.G_2.l
                    // Entries are compared by absolute path, so different relative paths to one
                    // file still count as the same file and throw IllegalStateException.
                    check(!activeFiles.contains(absolutePath)) {
                        "There are multiple DataStores active for the same file: $file. You should " +
                                "either maintain your DataStore as a singleton or confirm that there is " +
                                "no two DataStore's active on the same file (by confirming that the scope " +
                                "is cancelled)." }

                    activeFiles.add(absolutePath)
                }
                return file
            }

            4 -> {
                val descriptor = (receiver as R6.h)
                return T6.W_2.e(descriptor, descriptor.k)
            }

            5 -> return androidx.lifecycle.W_2.h(receiver as androidx.lifecycle.j0_2)

            6 -> {
                // Throws NullPointerException when e is null.
                val handshake = (receiver as b7.k_2).e!!
                return handshake.a().map { it as X509Certificate }
            }

            7 -> {
                val navController = (receiver as e1.I_2)
                return e1.J_2(navController.a, navController.u)
            }

            8 -> {
                val fragment = receiver as NavHostFragment

                val context = fragment.context
                // The context is null until the fragment is attached, and creating the controller
                // before that throws IllegalStateException.
                checkNotNull(context) {
                    "NavController cannot be created before the fragment is attached"
                }

                val navController = e1.I_2(context)
                // Move the lifecycle observer over to this fragment when the owner changes.
                if (fragment != navController.n) {
                    // The observer is removed from the previous owner first so it is never
                    // registered on two lifecycles at once.
                    navController.n?.lifecycle?.b(
                        navController.r)

                    navController.n = fragment
                    fragment.lifecycle.a(navController.r)
                }

                val viewModelStore = fragment.viewModelStore
                val currentViewModel = navController.o
                val factory = e1.w_2.e
                // The view model may only be replaced while g is empty, because swapping it after
                // a graph exists would lose that state.
                if (currentViewModel != A.u0_2(
                        viewModelStore, factory,
                        0).y(e1.w_2::class.java)) {
                    check(navController.g.isEmpty()) {
                        "ViewModelStore should be set before setGraph call" }

                    navController.o = A.u0_2(
                        viewModelStore, factory,
                        0).y(e1.w_2::class.java)
                }

                // The dialog navigator is registered before the fragment navigator.
                val dialogNavigator = g1.d_2(fragment.requireContext(),
                    fragment.childFragmentManager)
                val navigatorProvider = navController.u
                navigatorProvider.a(dialogNavigator)

                val context2 = fragment.requireContext()
                val childFragmentManager = fragment.childFragmentManager
                val id = fragment.id
                // An id of 0 or -1 means the fragment has no usable id, so the layout's
                // nav_host_fragment id serves as the container instead.
                val containerId = if (id == 0 || id == -1) R.id.nav_host_fragment else id
                navigatorProvider.a(g1.k_2(context2, childFragmentManager, containerId))

                // This is null on first creation and holds the previous instance's state after
                // recreation.
                val savedState = fragment.savedStateRegistry.a(
                    "android-support-nav:fragment:navControllerState")
                if (savedState != null) {
                    // The class loader must be set before reading parcelables whose classes belong
                    // to the app.
                    savedState.classLoader = context.classLoader
                    navController.d = savedState.getBundle(
                        "android-support-nav:controller:navigatorState")
                    navController.e = savedState.getParcelableArray(
                        "android-support-nav:controller:backStack")
                    val backStackStates = navController.m
                    // m is cleared so only restored entries remain in it.
                    backStackStates.clear()
                    val destIds = savedState.getIntArray(
                        "android-support-nav:controller:backStackDestIds")
                    val backStackIds = savedState.getStringArrayList(
                        "android-support-nav:controller:backStackIds")
                    // destIds and backStackIds are read as parallel lists: destIds [5, 9] with ids
                    // ["a", "b"] give l[5] = "a" and l[9] = "b".
                    if (destIds != null && backStackIds != null) {
                        var index = 0
                        for (destId in destIds) {
                            navController.l[destId] = backStackIds[index]
                            index++
                        }
                    }
                    val stateIds = savedState.getStringArrayList(
                        "android-support-nav:controller:backStackStates")
                    if (stateIds != null) {
                        // Each state id has its own array under a key ending in that id; ids
                        // without an array are skipped.
                        for (stateId in stateIds) {
                            val parcelables = savedState.getParcelableArray(
                                "android-support-nav:controller:backStackStates:$stateId"
                            )
                            if (parcelables != null) {
                                val entries = ArrayDeque<e1.n_2>(parcelables.size)
                                for (item in parcelables) {
                                    entries.addLast(item as e1.n_2)
                                }
                                backStackStates[stateId] = entries
                            }
                        }
                    }
                    navController.f =
                        savedState.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                // Registering under the same key writes the controller state back on the next
                // save.
                fragment.savedStateRegistry.c(
                    "android-support-nav:fragment:navControllerState",
                    androidx.activity.f_2(navController, 4))


                // A graph id restored from saved state takes precedence over the one in the
                // fragment arguments.
                val graphIdState = fragment.savedStateRegistry.a("android-support-nav:fragment:graphId")
                if (graphIdState != null) {
                    fragment.d = graphIdState.getInt("android-support-nav:fragment:graphId")
                }
                fragment.savedStateRegistry.c(
                    "android-support-nav:fragment:graphId",
                    androidx.activity.f_2(fragment, 5))


                val graphId = fragment.d
                val navInflater = navController.B
                var startDestinationArgs: Bundle? = null

                // Start-destination arguments are passed only when the graph id comes from the
                // arguments; if neither source gives a non-zero id, no graph is set.
                if (graphId != 0) {
                    navController.v(navInflater.value.b(graphId), null)
                } else {
                    val arguments = fragment.arguments
                    var argGraphId = 0
                    if (arguments != null) {
                        argGraphId = arguments.getInt("android-support-nav:fragment:graphId")
                    }
                    if (arguments != null) {
                        startDestinationArgs = arguments.getBundle("android-support-nav:fragment:startDestinationArgs")
                    }
                    if (argGraphId != 0) {
                        navController.v(navInflater.value.b(argGraphId), startDestinationArgs)
                    }
                }
                return navController
            }

            9 -> {
                val root = (receiver as EntranceActivity).layoutInflater.inflate(
                    R.layout.loading_panel,
                    null, false)
                // missingId always names the view being looked up, so the exception reports the
                // first one that is absent.
                var missingId = R.id.mainNavHost
                val mainNavHost = m0_2.s(R.id.mainNavHost, root) as FragmentContainerView?

                if (mainNavHost != null) {
                    missingId = R.id.appNameTv
                    val appNameTv = m0_2.s(R.id.appNameTv, root) as TextView?
                    if (appNameTv != null) {
                        missingId = R.id.adLayout
                        val adLayout = m0_2.s(R.id.adLayout, root) as CardView?
                        if (adLayout != null) {
                            // A non-ConstraintLayout root throws ClassCastException rather than
                            // the missing-view error.
                            val rootLayout = (root as ConstraintLayout)
                            missingId = R.id.addLoader
                            val adLoader = m0_2.s(R.id.addLoader, root) as ProgressBar?

                            if (adLoader != null) {
                                return LoadingPanelBinding(
                                    rootLayout,
                                    mainNavHost,
                                    appNameTv,
                                    adLayout,
                                    adLoader)
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(missingId)
                    )
                )
            }

            10 -> {
                val root = (receiver as LoadingActivity).layoutInflater.inflate(
                    R.layout.acti_load,
                    null, false)

                var missingId = R.id.appNameTv
                if ((m0_2.s(R.id.appNameTv, root) as TextView?) != null) {
                    missingId = R.id.adLayout
                    val adLayout = m0_2.s(R.id.adLayout, root) as LinearLayout?

                    if (adLayout != null) {
                        val rootLayout = (root as ConstraintLayout)
                        // addLoader must be present even though the binding does not keep it.
                        if ((m0_2.s(R.id.addLoader, root) as ProgressBar?) != null) {
                            return ContentRootBinding(
                                rootLayout,
                                adLayout)
                        }
                        // This is set only after the addLoader lookup fails, so the message still
                        // names addLoader.
                        missingId = R.id.addLoader
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(missingId)
                    )
                )
            }

            11 -> {
                val array = receiver as Array<out Any?>
                // The iterator yields the array items once, in order, and an empty array finishes
                // immediately.
                return object : AbstractIterator<Any?>() {

                    private var index = 0

                    override fun computeNext() {
                        if (index < array.size) setNext(array[index++])
                        else done()
                    }
                }
            }

            12 -> {
                val fragment = (receiver as FragMediaPreview)
                // startActivity throws ActivityNotFoundException when no app handles VIEW for this
                // URI.
                val parse = Uri.parse(fragment.args.value.mediaUri)
                fragment.startActivity(Intent("android.intent.action.VIEW",
                    parse))
            }

            13 -> {
                val fragment = (receiver as FragPermissionGranted)
                Log.d(
                    "testing_work",
                    "checkInterstitialAndNative: ${AdSettings.interstitialStatus}"
                )
                // With status 1 but no attached activity, nothing is loaded and isRequesting stays
                // unchanged.
                if (AdSettings.interstitialStatus == 1) {
                    val activity = fragment.activity
                    if (activity != null) {
                        val adManager = fragment.viewModel.adManager()
                        val string = fragment.getString(R.string.interstitial_all)
                        adManager.loadInterstitial(
                            requireActivity = activity,
                            adUnitId = string,
                            preferencesHelper = fragment.viewModel.preferencesRepository().preferencesHelper(),
                            sufficientTextAdsRequirement = fragment.viewModel.adRequirements()
                                .sufficientTextAdsRequirement(),
                            onAdCallback = LanguageClickHandler(fragment, 15)
                        )
                    }
                } else {
                    fragment.isRequesting = true
                }
            }

            14 -> {
                val directions = e1.a_2(R.id.action_fragPermissions_toEntrance)
                (receiver as FragPermissions).navigateTo(
                    R.id.entranceActivity, directions)
            }

            15 -> {
                val directions = e1.a_2(
                    R.id.action_launcherGuideFrag_to_fragMediaList
                )
                (receiver as FragCustomization).navigateTo(
                    R.id.fragMediaList, directions)
            }

            16 ->  {
                // The cast fails if onboarding is hosted by any activity other than
                // EntranceActivity.
                val activity = (receiver as FragOnboarding).activity as EntranceActivity
                Intent(activity,
                    MainActivity::class.java).apply(activity::startActivity)
                // Finishing after the start removes EntranceActivity from the back stack.
                activity.finish()
            }

            else -> {
                // Every other caseIndex reaches this branch, and it throws NullPointerException if
                // binding is null.
                Log.d("testing_work", "native is null")
                ((receiver as SplashLanguage).binding!! as LanguageListBinding).frameLayout.visibility = View.GONE
            }
        }
        return Unit
    }
}
