// STAND-IN for com.google.android.gms.ads.mediation.MediationInterstitialAdapter (Google Mobile Ads
// mediation, not rebuilt here): an interstitial adapter of another ad network. The stand-in ad
// service mediates nothing; this names the type the app's mediation code passes around.
package com.google.android.gms.ads.mediation;

/**
 * Empty, unlike the real interface, which declares requestInterstitialAd and showInterstitial.
 */
public interface MediationInterstitialAdapter {
}
