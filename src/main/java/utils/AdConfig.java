/*
 * Keeps the ad switches as mutable static ints that each screen reads, plus a helper that names
 * the in-app products to check. The values are shared across the whole process, so a change made
 * anywhere shows on every screen that reads the value afterwards. Only the exact value 1 turns a
 * slot on.
 */
package utils;

import java.util.Collections;
import java.util.List;

/**
 * The app's ad switches, one source for every screen. A style or switch of 1 shows that slot's
 * ad (AdMob); 0, or any other value, hides it. They start on; a run or test may change them.
 */
public final class AdConfig {
    /** Splash screen banner. */
    public static int splashBannerStyle = 1;
    /** Onboarding native. */
    public static int splashNativeStyle = 1;
    /** Language screen native (preloaded on the start screen). */
    public static int languageNativeStyle = 1;
    /** Home screen native. */
    public static int homeAdType = 1;
    /** Exit screen native. */
    public static int exitNativeAdType = 1;
    /** Map style screen banner. */
    public static int mapAdMode = 1;
    /** Stamp customisation screen native. */
    public static int customizeAdMode = 1;
    /** Interstitial after the permissions screen. */
    public static int interstitialStatus = 1;
    /** Interstitial on home actions. */
    public static int interstitialSwitch = 1;
    /** Home actions between two interstitials: the counter opens one when it reaches this. */
    public static int interstitialInterval = 3;
    /** App-open ad when the app comes back to the foreground. */
    public static int appOpenSwitch = 1;

    /**
     * The constructor is private because the class holds only static members.
     */
    private AdConfig() {
    }

    /** In-app products whose purchase the start screens check: the one named after the app's package. */
    public static List<String> fetchPackages(String packageName) {
        // Returns an immutable one-element list holding just the package name; adding to it throws
        // UnsupportedOperationException.
        return Collections.singletonList(packageName);
    }
}
