// STAND-IN for com.google.android.gms.ads.AdRequest (Google Mobile Ads, not rebuilt here): a
// request carries nothing the stand-in service reads. See internal/StandInAds.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    /**
     * Has no setters for keywords, content URL or extras, unlike Google Mobile Ads.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
