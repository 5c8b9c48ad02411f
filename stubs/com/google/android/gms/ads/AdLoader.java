// STAND-IN for com.google.android.gms.ads.AdLoader (Google Mobile Ads, not rebuilt here): loads a
// native ad. Once internal/StandInAds fills the request, the native-ad listener gets a placeholder
// NativeAd and then the AdListener gets onAdLoaded; its impression comes when a NativeAdView shows
// it (NativeAdView.setNativeAd). A failed request calls onAdFailedToLoad.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.StandInAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class AdLoader {
    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    /**
     * The request is ignored; only the ad unit id goes to StandInAds.
     */
    public void loadAd(AdRequest adRequest) {
        StandInAds.request(builder.adUnitId, () -> {
            NativeAd nativeAd = new NativeAd(builder.context, builder.adListener);
            if (builder.onNativeAdLoaded != null) {
                builder.onNativeAdLoaded.onNativeAdLoaded(nativeAd);
            }
            if (builder.adListener != null) {
                builder.adListener.onAdLoaded();
            }
        }, error -> {
            if (builder.adListener != null) {
                builder.adListener.onAdFailedToLoad(error);
            }
        });
    }

    public static class Builder {
        private final Context context;
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener onNativeAdLoaded;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.onNativeAdLoaded = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        /**
         * Ignores the options, which Google Mobile Ads applies to the native ads it loads.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
