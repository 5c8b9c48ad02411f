package m2;

import android.util.Log;

import app.ads.callback.BannerAdCallback;

/**
 * What a screen's banner or native slot hears back; kind names the slot in the log: 0 stamp
 * customisation's native, 2 home's native, 7 map style's banner. The helper itself shows or hides
 * the slot.
 */
public final class AdCallback implements BannerAdCallback {
    public final int kind;

    public AdCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onAdLoaded() {
        Log.d("AdsInformation", "ad slot " + kind + " loaded");
    }

    @Override
    public final void onLoadFailed(String message) {
        Log.d("AdsInformation", "ad slot " + kind + " failed: " + message);
    }
}
