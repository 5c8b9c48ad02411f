/*
 * Static helpers: a main-thread check, screen-view logging to logcat, and one lazily built
 * language list shared by every caller. The private constructor keeps the class from being
 * instantiated.
 */
package analytics;

import android.app.UiModeManager;
import android.os.Looper;
import android.util.Log;

import com.dorbetix.locationonphoto.geotag.mapcamera.R;
import com.dorbetix.locationonphoto.geotag.mapcamera.helpers.models.LanguageItem;

import java.util.ArrayList;

/**
 * Screen views for analytics, the app's language list, and small thread and device facts.
 */
public final class ScreenTracker {
    /** Set by the ad measurement code when it has the system service; null until then. */
    public static UiModeManager uiModeManager;

    private static ArrayList<LanguageItem> languages;

    private ScreenTracker() {
    }

    /** Fails unless called on the main thread (the camera's result delivery requires it). */
    public static void track() {
        // Off the main thread this throws IllegalStateException; on it, nothing happens.
        if (!isMainThread()) throw new IllegalStateException("Not in application's main thread");
    }

    public static void track(String screen) {
        // This only writes a debug log line tagged screen_view; nothing is sent anywhere else.
        Log.d("screen_view", screen);
    }

    public static void trackScreen(String screen) {
        // trackScreen, logScreen and logScreenShown are all this same call under other names.
        track(screen);
    }

    public static void logScreen(String screen) {
        track(screen);
    }

    public static void logScreenShown(String screen) {
        track(screen);
    }

    public static boolean isMainThread() {
        // myLooper is null on a thread without a Looper, which also gives false.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** The languages the app offers, one shared list whose selection the language screen marks. */
    public static synchronized ArrayList<LanguageItem> getLanguages() {
        // The list is built on the first call only, and synchronized keeps two threads from
        // building it twice. The same mutable list is returned every time, so one caller's change
        // is seen by all.
        if (languages == null) {
            languages = new ArrayList<>();
            languages.add(new LanguageItem("en", "English", R.drawable.ic_us_uk, false, 1));
            languages.add(new LanguageItem("es", "Español", R.drawable.ic_flag_es, false, 1));
            languages.add(new LanguageItem("ar", "العربية", R.drawable.ic_flag_ar, false, 1));
            languages.add(new LanguageItem("fr", "Français", R.drawable.ic_flag_fr, false, 1));
            languages.add(new LanguageItem("de", "Deutsch", R.drawable.ic_flag_de, false, 1));
            languages.add(new LanguageItem("hi", "हिन्दी", R.drawable.ic_flag_hi, false, 1));
            languages.add(new LanguageItem("pt", "Português", R.drawable.ic_flag_pt, false, 1));
        }
        return languages;
    }

    public static ArrayList<LanguageItem> getLanguageItems() {
        // This method isn't synchronized itself, but it goes through getLanguages, which is.
        return getLanguages();
    }
}
