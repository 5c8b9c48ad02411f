// STAND-IN for com.google.android.gms.ads.AdView (Google Mobile Ads, not rebuilt here): a banner
// view. loadAd asks internal/StandInAds for an ad; once filled the view shows a placeholder banner
// of its AdSize and calls the listener's onAdLoaded and onAdImpression, or onAdFailedToLoad.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.StandInAds;

public final class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    /**
     * Google Mobile Ads throws when this is set twice; here the id is simply replaced.
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        if (adSize == null || adUnitId == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        StandInAds.request(adUnitId, () -> {
            float density = getResources().getDisplayMetrics().density;
            removeAllViews();
            addView(StandInAds.placeholder(getContext(), "Test Ad \u00b7 banner"),
                    new LayoutParams(LayoutParams.MATCH_PARENT, Math.round(adSize.getHeight() * density)));
            if (adListener != null) {
                adListener.onAdLoaded();
                // The impression is reported at once, whereas Google Mobile Ads waits until the
                // banner is on screen.
                adListener.onAdImpression();
            }
        }, error -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(error);
            }
        });
    }
}
