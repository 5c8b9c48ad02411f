// STAND-IN for com.google.android.gms.ads.nativead.NativeAdOptions (Google Mobile Ads, not rebuilt
// here): the stand-in service draws no AdChoices icon, so the options are not read.
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    public static final int ADCHOICES_TOP_RIGHT = 1;

    private NativeAdOptions() {
    }

    public static final class Builder {
        /**
         * The placement is ignored here, unlike the real builder.
         */
        public Builder setAdChoicesPlacement(int adChoicesPlacement) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
