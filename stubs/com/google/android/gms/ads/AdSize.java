// STAND-IN for com.google.android.gms.ads.AdSize (Google Mobile Ads, not rebuilt here): a banner's
// height in dp (the placeholder banner fills its view's width). The anchored adaptive height is
// 15% of the screen height, kept between 50 and 90 dp.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;

public final class AdSize {
    private final int height;

    private AdSize(int height) {
        this.height = height;
    }

    /**
     * Ignores width, which Google Mobile Ads uses together with the screen height to size the
     * banner.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenHeightDp = Math.round(metrics.heightPixels / metrics.density);
        int height = Math.max(50, Math.min(90, Math.round(screenHeightDp * 0.15f)));
        return new AdSize(height);
    }

    public int getHeight() {
        return height;
    }
}
