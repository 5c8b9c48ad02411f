// STAND-IN for com.google.android.gms.ads.nativead.NativeAd (Google Mobile Ads, not rebuilt here):
// the placeholder native ad that AdLoader hands out, with a headline, body, call to action, star
// rating, icon, advertiser and store. Its impression is reported to the loader's AdListener once,
// when a NativeAdView shows it.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;

public final class NativeAd {
    private final AdListener adListener;
    private final Image icon;
    private boolean impressionRecorded;

    /**
     * A public constructor tied to a listener, unlike the real abstract NativeAd, which only the
     * ad loader creates.
     */
    public NativeAd(Context context, AdListener adListener) {
        this.adListener = adListener;
        this.icon = new Image(new ColorDrawable(Color.LTGRAY));
    }

    public String getHeadline() {
        return "Test Ad";
    }

    public String getBody() {
        return "A placeholder native ad from the stand-in ad service.";
    }

    public String getCallToAction() {
        return "Open";
    }

    /**
     * Always 4.5 here, while the real ad returns null when it has no rating.
     */
    public Double getStarRating() {
        return 4.5;
    }

    public Image getIcon() {
        return icon;
    }

    public String getAdvertiser() {
        return "Stand-in advertiser";
    }

    public String getStore() {
        return "Stand-in store";
    }

    void recordImpression() {
        if (impressionRecorded) {
            return;
        }
        impressionRecorded = true;
        if (adListener != null) {
            new Handler(Looper.getMainLooper()).post(adListener::onAdImpression);
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public static final class Image {
        private final Drawable drawable;

        Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }
}
