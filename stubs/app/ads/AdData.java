// STAND-IN for the ad request data that the Vungle mediation adapter hands between its loader steps
// (an internal of the Vungle ad SDK, not rebuilt).
package app.ads;

public final class AdData {
}
