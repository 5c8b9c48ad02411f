/*
 * Passes a banner's AdListener events on to a BannerAdCallback and logs each one under
 * AdsInformation.
 */
package app.ads;

import app.ads.callback.BannerAdCallback;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Load events of a banner that BannerAdHelper put in adContainer: a failed load hides the
 * container, so it leaves no empty space.
 */
public final class BannerAdListener extends AdListener {
    public final BannerAdCallback callback;
    public final FrameLayout adContainer;

    public BannerAdListener(BannerAdCallback callback, FrameLayout adContainer) {
        this.callback = callback;
        this.adContainer = adContainer;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("AdsInformation", "admob banner onAdFailedToLoad: " + loadAdError.getMessage());
        // The container is hidden before the callback runs, so the callback already finds it gone.
        adContainer.setVisibility(View.GONE);
        // The callback gets only the error message, not the code or the LoadAdError itself.
        callback.onLoadFailed(loadAdError.getMessage());
    }

    @Override
    public void onAdImpression() {
        Log.d("AdsInformation", "admob banner onAdImpression");
        callback.onAdImpression();
    }

    @Override
    public void onAdLoaded() {
        Log.d("AdsInformation", "admob banner onAdLoaded");
        // Success leaves the container's visibility as it is; this listener never makes it
        // visible.
        callback.onAdLoaded();
    }
}
