// STAND-IN for com.google.android.gms.ads.LoadAdError (Google Mobile Ads, not rebuilt here): the
// error a failed ad load reports. See internal/StandInAds.
package com.google.android.gms.ads;

/**
 * Carries no ResponseInfo, unlike Google Mobile Ads.
 */
public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
