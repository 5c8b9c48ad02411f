/*
 * Gathers the app-wide services and ad helpers the screens use behind one object. Koin services
 * are looked up on each getter call, ad helpers are made lazily on first use and then reused, and
 * the small nested classes each answer one question from the services they are given. lastMediaUri
 * is the only mutable state kept here.
 */
package app.viewmodel;

import android.content.Context;
import android.content.pm.PackageManager;

import app.ads.BannerAdHelper;
import app.ads.InterstitialAdManager;
import app.ads.NativeAdLoader;
import app.billing.BillingManager;
import app.di.KoinHolder;
import app.network.NetworkStatusChecker;
import app.prefs.PreferencesStore;

import com.dorbetix.locationonphoto.geotag.mapcamera.ads.AppOpenManager;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The screens' shared view model: the services Koin holds (billing, app-open ads, stored
 * settings, network), the ad helpers, and the state the screens share. Every getter hands out the
 * Koin instances, never copies. The stored settings have more names only where the premium state
 * is read or written through them (getAdSettings, preferences, preferencesRepository,
 * getPurchasePrefs).
 */
public final class SharedViewModel {
    /**
     * Made on first getValue and reused afterwards; kotlin's lazy with no mode synchronizes that
     * first creation.
     */
    public final Lazy<BannerAdHelper> bannerAdHelper = LazyKt.lazy(BannerAdHelper::new);
    public final Lazy<NativeAdLoader> nativeAdLoader = LazyKt.lazy(NativeAdLoader::new);
    /**
     * Resolved from Koin only on first access, not when the view model is built.
     */
    public final Lazy<AppOpenManager> appOpenManager = LazyKt.lazy(() -> service(AppOpenManager.class));
    /**
     * Private; getInterstitialManager and permissionState share this one instance.
     */
    private final Lazy<InterstitialAdManager> interstitialManager = LazyKt.lazy(InterstitialAdManager::new);
    /**
     * Starts with no value, so observers hear nothing until a uri is posted.
     */
    private final androidx.lifecycle.MutableLiveData<String> lastMediaUri = new androidx.lifecycle.MutableLiveData<>();

    private static <T> T service(Class<T> type) {
        return KoinHolder.get(type);
    }

    public final PreferencesStore getPrefs() {
        return service(PreferencesStore.class);
    }

    /**
     * Same store as getPrefs under another name, as are the next three aliases.
     */
    public final PreferencesStore preferences() {
        return getPrefs();
    }

    public final PreferencesStore preferencesRepository() {
        return getPrefs();
    }

    public final PreferencesStore getPurchasePrefs() {
        return getPrefs();
    }

    public final PreferencesStore getAdSettings() {
        return getPrefs();
    }

    /** Whether ads may be requested now: the ads switch is on and the device is online. */
    public final AdRequirements getAdRequirements() {
        // A new object per call, but areMet reads the ads switch and connection when it is called,
        // not when it was built.
        return new AdRequirements(getPrefs(), getConnectivity());
    }

    public static final class AdRequirements {
        private final PreferencesStore prefs;
        private final NetworkStatusChecker connectivity;

        public AdRequirements(PreferencesStore prefs, NetworkStatusChecker connectivity) {
            this.prefs = prefs;
            this.connectivity = connectivity;
        }

        public final boolean areMet() {
            // The && short-circuits, so connectivity is not queried when ads are switched off.
            return prefs.isAdEnabled() && connectivity.isConnected();
        }
    }

    public final BillingManager getBilling() {
        return service(BillingManager.class);
    }

    public final NetworkStatusChecker getConnectivity() {
        return service(NetworkStatusChecker.class);
    }

    public final InterstitialAdManager getInterstitialManager() {
        // The manager is built on the first call and the same instance returned afterwards.
        return interstitialManager.getValue();
    }

    /** The interstitial of the permission-granted screen: observe(activity, callback) shows it. */
    public final PermissionState permissionState() {
        // Every PermissionState wraps the same interstitial manager, so all of them share one ad
        // state.
        return new PermissionState(getInterstitialManager());
    }

    public static final class PermissionState {
        private final InterstitialAdManager manager;

        public PermissionState(InterstitialAdManager manager) {
            this.manager = manager;
        }

        public final void observe(android.app.Activity activity, app.ads.callback.InterstitialShowCallback callback) {
            manager.showInterstitial(activity, callback);
        }
    }

    /** The uri of the last photo or video the camera saved. */
    public final androidx.lifecycle.MutableLiveData<String> getLastMediaUri() {
        // Returns the live object itself, so any holder can post a new uri.
        return lastMediaUri;
    }

    /** Whether the device has a camera the capture buttons can open. */
    public final CameraState getCameraState() {
        // Uses the Context registered in Koin to reach the PackageManager.
        return new CameraState(service(Context.class).getPackageManager());
    }

    /** Saved photos and videos a user without premium may make. */
    public static final int FREE_MEDIA_LIMIT = 10;

    /** The free-use allowance the capture shortcuts check. */
    public final Quota quota() {
        // The premium flag is read once here, so a Quota built before a purchase keeps answering
        // as non-premium.
        return new Quota(getPrefs().isPremium(), service(Context.class));
    }

    public static final class Quota {
        private final boolean premium;
        private final Context context;

        public Quota(boolean premium, Context context) {
            this.premium = premium;
            this.context = context;
        }

        /** Premium users always have some left; others while the app's saved media are fewer than the limit. */
        public final boolean hasRemaining() {
            // Premium skips the query; otherwise the saved media are counted on every call, so 9
            // items pass and 10 fail.
            return premium || com.dorbetix.locationonphoto.geotag.mapcamera.helpers.MediaQuery.queryMedia(context).size() < FREE_MEDIA_LIMIT;
        }
    }

    public static final class CameraState {
        private final PackageManager packageManager;

        public CameraState(PackageManager packageManager) {
            this.packageManager = packageManager;
        }

        public final boolean isAvailable() {
            // FEATURE_CAMERA_ANY is true for a camera of any facing, front, back or external.
            return packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
        }
    }
}
