// STAND-IN for com.google.android.gms.ads.initialization.AdapterStatus (Google Mobile Ads, not
// rebuilt here): one adapter's state after MobileAds.initialize.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    String getDescription();

    int getLatency();
}
