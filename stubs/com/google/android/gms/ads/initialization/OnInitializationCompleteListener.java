// STAND-IN for com.google.android.gms.ads.initialization.OnInitializationCompleteListener (Google
// Mobile Ads, not rebuilt here).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
