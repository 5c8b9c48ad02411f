// STAND-IN for the ad request data that the Vungle mediation adapter hands between its loader steps
// (an internal of the Vungle ad SDK, not rebuilt): the placement it asks an ad for.
package app.ads;

public final class AdData {
    public final String placementId;

    public AdData(String placementId) {
        this.placementId = placementId;
    }
}
