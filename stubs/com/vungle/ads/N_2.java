// STAND-IN for the Vungle SDK's ad (com.vungle.ads.BaseAd, here under the short name the app uses;
// the Vungle SDK is not rebuilt): its placement id.
package com.vungle.ads;

public class N_2 {
    private final String placementId;

    public N_2(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }
}
