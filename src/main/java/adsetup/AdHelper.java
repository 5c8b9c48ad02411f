package adsetup;

import app.di.KoinHolder;
import app.ads.InterstitialAdManager;
import app.network.NetworkStatusChecker;
import app.prefs.PreferencesStore;

import com.dorbetix.locationonphoto.geotag.mapcamera.ads.AppOpenManager;

import k6.a_2;
import k6.k_2;

/**
 * The ad pieces a screen outside the fragments needs: the app's AppOpenManager (the one Koin
 * holds), an InterstitialAdManager, the stored purchase state, the ads switch and the network
 * state.
 */
public final class AdHelper {
    public final k_2<AppOpenManager> appOpenManager = a_2.d(() -> KoinHolder.get(AppOpenManager.class));

    private final InterstitialAdManager interstitialManager = new InterstitialAdManager();

    public final InterstitialAdManager getInterstitialManager() {
        return interstitialManager;
    }

    public final AdPreferences getAdPreferences() {
        return new AdPreferences();
    }

    public final ConsentStatus getConsentStatus() {
        return new ConsentStatus();
    }

    /** isEnabled(): the user is premium (the stored purchase state), so no ad is requested. */
    public static final class AdPreferences {
        public final boolean isEnabled() {
            return KoinHolder.get(PreferencesStore.class).isPremium();
        }
    }

    /** isGranted(): an ad may be requested now: ads are on in the settings and the device is online. */
    public static final class ConsentStatus {
        public final boolean isGranted() {
            return KoinHolder.get(PreferencesStore.class).isAdEnabled()
                    && KoinHolder.get(NetworkStatusChecker.class).isConnected();
        }
    }
}
