/*
 * Plain static fields, read and written without locking. They start as null, false and 0 and keep
 * their values for the life of the process.
 */
package app.ads;

/**
 * The app's ad and navigation state shared between screens and ads.
 */
public final class AdState {
    /** The preloaded native ad, until it shows or fails. */
    public static com.google.android.gms.ads.nativead.NativeAd preloadedNativeAd;
    /** A full-screen ad is showing. */
    public static boolean fullScreenAdShowing;
    /** Home actions counted towards the next interstitial. */
    public static int interstitialActionCount;
    /** The home screen's pending navigation may run once the interstitial is gone. */
    public static boolean navigateAfterInterstitial;
    /**
     * The next MainActivity.onStart shows no app-open ad (set when a start, an ad or an exit has
     * just taken the foreground).
     */
    public static boolean skipNextAppOpen;

    private AdState() {
    }
}
