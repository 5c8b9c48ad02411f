// STAND-IN for the Vungle SDK's ad listener (com.vungle.ads.BaseAdListener, here under the short
// name the app uses; the Vungle SDK is not rebuilt): the events of a Vungle ad.
package com.vungle.ads;

public interface A_2 {
    void onAdClicked(N_2 baseAd);

    void onAdEnd(N_2 baseAd);

    void onAdFailedToLoad(N_2 baseAd, o1_2 adError);

    void onAdFailedToPlay(N_2 baseAd, o1_2 adError);

    void onAdImpression(N_2 baseAd);

    void onAdLeftApplication(N_2 baseAd);

    void onAdLoaded(N_2 baseAd);

    void onAdStart(N_2 baseAd);
}
