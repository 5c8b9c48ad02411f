/*
 * Stores each loaded native ad on a BannerAdHelper, overwriting any ad stored there earlier.
 */
package app.camera.capture;

import app.ads.BannerAdHelper;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Keeps a loaded native ad on its helper (kind 14), replacing the one before.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final Object target;
    public final int kind;

    public NativeAdLoadedListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Whatever kind holds, target is cast to BannerAdHelper, so a target of any other type
        // throws ClassCastException.
        BannerAdHelper helper = (BannerAdHelper) target;
        // Assigned directly with no lock, so the latest delivery wins.
        helper.nativeAd = nativeAd;
    }
}
