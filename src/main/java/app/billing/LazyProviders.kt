/*
 * Packs many unrelated zero-argument actions into one Function0: invoke() casts the receiver to
 * the type that caseIndex expects and runs that case's body. Cases that build something return it,
 * such as a serial descriptor, a registered file, a NavHostController, a view binding or an
 * iterator. Cases that only navigate, start activities, load ads or hide a view fall through to
 * return Unit. Receiver and index are fixed at construction, so an instance runs the same branch
 * on every call, and a receiver of the wrong type fails with ClassCastException at the first cast.
 */
package app.billing

import androidx.navigation.ActionOnlyNavDirections
import app.functions.SwitchLambda
import utils.AdConfig
import app.future.LanguageClickHandler
import kotlin.jvm.internal.Lambda
import androidx.viewbinding.ViewBindings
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
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavInflater
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import filestore.CachedFile
import descriptors.BuiltDescriptor
import descriptors.ContextDescriptor
import descriptors.DescriptorHashCode
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import okhttp3.internal.connection.RealConnection
import java.security.cert.X509Certificate

// Groups several providers; caseIndex selects which one runs on invoke().
class LazyProviders(
    val receiver: Any?, val caseIndex: Int
    ) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Each branch either returns its own value or leaves the when and reaches the shared return
     * Unit at the end; no branch catches its own exceptions.
     */
    override fun invoke(): Any? {
        when(caseIndex) {
            // A null context or a null purchasesUpdatedListener fails with IllegalArgumentException
            // before e2.b_2 is called.
            0 -> return e2.b_2(
                (receiver as BillingManager).context ?: throw IllegalArgumentException(
                    "Please provide a valid Context."
                ),
                receiver.purchasesUpdatedListener ?: throw IllegalArgumentException(
                    "Please provide a valid listener for purchases updates."
                )
            )
            
            // Identity case: the captured receiver is returned unchanged and uncast.
            1 -> return receiver

            2 -> {
                // The descriptor uses OPEN polymorphic kind, its elements are filled in by
                // SwitchLambda case 4 inside the builder, and the result is paired with the
                // serializer's baseClass in a ContextDescriptor.
                val serializer = (receiver as PolymorphicSerializer<*>)
                @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
                val descriptor = buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN
                ) { SwitchLambda(serializer, 4).invoke(this) }
                val baseClass = serializer.baseClass
                return ContextDescriptor(descriptor, baseClass)
            }

            3 -> {
                val file = (receiver as CachedFile).file()
                val absolutePath = file.absolutePath

                // The check and the add share CachedFile.lock, so two callers for the same
                // file cannot both pass the check.
                synchronized(CachedFile.lock) {
                    // Paths are compared as absolute strings, so two CachedFile objects resolving
                    // to the same path count as one; this branch only adds paths, so a second
                    // invoke for a path already listed fails the check with IllegalStateException.
                    val activeFiles = CachedFile.instances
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
                val descriptor = (receiver as BuiltDescriptor)
                // The hash is computed from the descriptor together with its type parameter
                // descriptors.
                return DescriptorHashCode.of(descriptor, descriptor.typeParameterDescriptors)
            }

            5 -> return app.savedstate.SavedStateHandles.viewModelOf(receiver as ViewModelStoreOwner)

            6 -> {
                // Throws NullPointerException before the connection's TLS handshake.
                val handshake = (receiver as RealConnection).handshake()!!
                // Each peer certificate is cast to X509Certificate, so a certificate of any other
                // type fails with ClassCastException.
                return handshake.peerCertificates().map { it as X509Certificate }
            }

            7 -> {
                val navController = (receiver as NavController)
                // The inflater shares the controller's context and navigator provider, so graphs
                // it inflates can use the navigators registered on that controller.
                return NavInflater(navController.context, navController.navigatorProvider)
            }

            8 -> {
                val fragment = receiver as NavHostFragment

                val context = fragment.context
                // fragment.context is null before attach; checkNotNull turns that into
                // IllegalStateException with this message instead of a later failure.
                checkNotNull(context) {
                    "NavController cannot be created before the fragment is attached"
                }

                val navController = NavHostController(context)
                // Move the lifecycle observer over to this fragment when the owner changes.
                navController.setLifecycleOwner(fragment)

                val viewModelStore = fragment.viewModelStore
                // The view model may only be replaced before a graph is set, because swapping it
                // after a graph exists would lose that state.
                navController.setViewModelStore(viewModelStore)

                // Dialog destinations are wired to the child fragment manager before any graph is
                // inflated, because inflating a graph needs its navigators already registered.
                val dialogNavigator = DialogFragmentNavigator(fragment.requireContext(),
                    fragment.childFragmentManager)
                val navigatorProvider = navController.navigatorProvider
                navigatorProvider.addNavigator(dialogNavigator)

                val context2 = fragment.requireContext()
                val childFragmentManager = fragment.childFragmentManager
                val id = fragment.id
                // A fragment with no usable id (0, or -1 as View.NO_ID) uses
                // R.id.nav_host_fragment as the container; e.g. id -1 gives nav_host_fragment, id
                // 42 stays 42.
                val containerId = if (id == 0 || id == -1) R.id.nav_host_fragment else id
                navigatorProvider.addNavigator(FragmentNavigator(context2, childFragmentManager, containerId))

                // Saved controller state is consumed before the provider is registered under the
                // same key, so a restore happens at most once and later saves replace it.
                val savedState = fragment.savedStateRegistry.consumeRestoredStateForKey(
                    "android-support-nav:fragment:navControllerState")
                if (savedState != null) {
                    // The bundle gets the app's class loader before restoring so that its contents
                    // can be unparcelled.
                    savedState.classLoader = context.classLoader
                    // The navigator states, back stack, saved back stacks and deep-link flag.
                    navController.restoreState(savedState)
                }
                fragment.savedStateRegistry.registerSavedStateProvider(
                    "android-support-nav:fragment:navControllerState") {
                    // A null saveState() is stored as Bundle.EMPTY, so the provider always returns
                    // a bundle.
                    navController.saveState() ?: Bundle.EMPTY }


                var graphId = 0
                val graphIdState = fragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:graphId")
                if (graphIdState != null) {
                    // A restored graph id overrides the fragment arguments below; with no saved
                    // id, graphId stays 0.
                    graphId = graphIdState.getInt("android-support-nav:fragment:graphId")
                }
                val savedGraphId = graphId
                // The provider captures savedGraphId as read here, so it saves the restored id, or
                // 0 when none was restored.
                fragment.savedStateRegistry.registerSavedStateProvider(
                    "android-support-nav:fragment:graphId") {
                    bundleOf("android-support-nav:fragment:graphId" to savedGraphId) }


                val navInflater = navController.navInflater
                var startDestinationArgs: Bundle? = null

                // Order of choice: restored graph id first, then the arguments' graph id with its
                // start-destination args; with neither, the controller is returned with no graph
                // set.
                if (graphId != 0) {
                    navController.setGraph(navInflater.inflate(graphId), null)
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
                        navController.setGraph(navInflater.inflate(argGraphId), startDestinationArgs)
                    }
                }
                return navController
            }

            9 -> {
                val root = (receiver as EntranceActivity).layoutInflater.inflate(
                    R.layout.loading_panel,
                    null, false)
                // missingId follows the view being looked up, so the thrown message names the
                // first absent child; e.g. if mainNavHost is found but appNameTv is not, the
                // message names appNameTv.
                var missingId = R.id.mainNavHost
                val mainNavHost = ViewBindings.findChildViewById<FragmentContainerView>(root, R.id.mainNavHost)

                if (mainNavHost != null) {
                    missingId = R.id.appNameTv
                    val appNameTv = ViewBindings.findChildViewById<TextView>(root, R.id.appNameTv)
                    if (appNameTv != null) {
                        missingId = R.id.adLayout
                        val adLayout = ViewBindings.findChildViewById<CardView>(root, R.id.adLayout)
                        if (adLayout != null) {
                            // The root is cast only after three children are found, so a root that
                            // is not a ConstraintLayout fails with ClassCastException at that
                            // point.
                            val rootLayout = (root as ConstraintLayout)
                            missingId = R.id.addLoader
                            val adLoader = ViewBindings.findChildViewById<ProgressBar>(root, R.id.addLoader)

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

                // Only the root and adLayout go into the binding; appNameTv and addLoader are
                // checked for presence but not kept.
                var missingId = R.id.appNameTv
                if (ViewBindings.findChildViewById<TextView>(root, R.id.appNameTv) != null) {
                    missingId = R.id.adLayout
                    val adLayout = ViewBindings.findChildViewById<LinearLayout>(root, R.id.adLayout)

                    if (adLayout != null) {
                        val rootLayout = (root as ConstraintLayout)
                        if (ViewBindings.findChildViewById<ProgressBar>(root, R.id.addLoader) != null) {
                            return ContentRootBinding(
                                rootLayout,
                                adLayout)
                        }
                        // Reached only when addLoader is absent, so the message then names it.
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
                // Yields elements from index 0 upward, nulls included, and calls done() after the
                // last; an empty array ends on the first request.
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
                // The uri string from the fragment's navigation args is parsed and sent in a plain
                // VIEW intent, so whichever app handles that URI opens it.
                val parse = Uri.parse(fragment.args.value.uri)
                fragment.startActivity(Intent("android.intent.action.VIEW",
                    parse))
            }

            13 -> {
                val fragment = (receiver as FragPermissionGranted)
                Log.d(
                    "testing_work",
                    "checkInterstitialAndNative: ${AdConfig.interstitialStatus}"
                )
                // Status 1 loads an interstitial, but only while the fragment still has an
                // activity; any other status sets isRequesting instead. The premium flag and the
                // ad-requirement result are passed on, with a LanguageClickHandler built with
                // index 15 as the callback.
                if (AdConfig.interstitialStatus == 1) {
                    val activity = fragment.activity
                    if (activity != null) {
                        val adManager = fragment.viewModel.interstitialManager
                        val string = fragment.getString(R.string.interstitial_all)
                        adManager.loadInterstitial(
                            activity,
                            string,
                            fragment.viewModel.preferencesRepository().preferencesHelper().isPremium(),
                            fragment.viewModel.adRequirements
                                .areMet(),
                            LanguageClickHandler(fragment, 15)
                        )
                    }
                } else {
                    fragment.isRequesting = true
                }
            }

            14 -> {
                // Goes from the permission screen to the entrance destination through navigateTo,
                // with the action id carried by ActionOnlyNavDirections.
                val directions = ActionOnlyNavDirections(R.id.action_fragPermissions_toEntrance)
                (receiver as FragPermissions).navigateTo(
                    R.id.entranceActivity, directions)
            }

            15 -> {
                val directions = ActionOnlyNavDirections(
                    R.id.action_launcherGuideFrag_to_fragMediaList
                )
                (receiver as FragCustomization).navigateTo(
                    R.id.fragMediaList, directions)
            }

            16 ->  {
                // The host must be an EntranceActivity; a different host, or none because the
                // fragment is detached, makes this cast throw.
                val activity = (receiver as FragOnboarding).activity as EntranceActivity
                // Without the camera's permissions the flow goes on to the permission screen first.
                if (!com.dorbetix.locationonphoto.geotag.mapcamera.helpers.AppPermissions.isAccessGranted(activity)) {
                    return receiver.navigateTo(R.id.fragOnboarding, ActionOnlyNavDirections(R.id.action_fragOnboarding_to_entranceActivity))
                }
                // With access granted, MainActivity is started and the entrance activity is
                // finished, so Back does not return to it.
                Intent(activity,
                    MainActivity::class.java).apply(activity::startActivity)
                activity.finish()
            }

            else -> {
                // Any index other than 0 to 16 lands here; binding must be non-null and a
                // LanguageListBinding, otherwise this throws before the frame layout is hidden.
                Log.d("testing_work", "native is null")
                ((receiver as SplashLanguage).binding!! as LanguageListBinding).frameLayout.visibility = View.GONE
            }
        }
        // Shared result for the cases that act only through side effects.
        return Unit
    }
}
