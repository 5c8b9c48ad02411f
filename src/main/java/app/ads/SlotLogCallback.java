/*
 * Logs a banner or native slot's load result with the slot's number. Impressions fall to
 * BannerAdCallback's empty default, so they leave no log line.
 */
package app.ads;

import android.util.Log;

import app.ads.callback.BannerAdCallback;

/**
 * What a screen's banner or native slot hears back, written to the log under the slot's number:
 * 0 stamp customisation's native, 2 home's native, 7 map style's banner. The helper itself shows
 * or hides the slot.
 */
public final class SlotLogCallback implements BannerAdCallback {
    public final int slot;

    public SlotLogCallback(int slot) {
        this.slot = slot;
    }

    @Override
    public final void onAdLoaded() {
        Log.d("AdsInformation", "ad slot " + slot + " loaded");
    }

    @Override
    public final void onLoadFailed(String message) {
        // The message is appended as it is; a null message shows as "null".
        Log.d("AdsInformation", "ad slot " + slot + " failed: " + message);
    }
}
