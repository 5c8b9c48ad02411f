/*
 * Writes ad load results to the debug log under the tag AdsInformation, with each line naming the
 * screen's index.
 */
package callbacks;

import android.util.Log;

import app.ads.callback.BannerAdCallback;

/** The outcome of a screen's ad load, logged under the screen's index (7: onboarding native). */
public final class IndexedCallback implements BannerAdCallback {
    public final int index;

    public IndexedCallback(int index) {
        this.index = index;
    }

    @Override
    public void onAdLoaded() {
        Log.d("AdsInformation", "ad " + index + " loaded");
    }

    @Override
    public void onLoadFailed(String message) {
        // Index 7 failing with timeout logs "ad 7 failed: timeout".
        Log.d("AdsInformation", "ad " + index + " failed: " + message);
    }
}
