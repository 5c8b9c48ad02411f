// STAND-IN for the Vungle SDK's ad (com.vungle.ads.BaseAd, here under the short name the app uses;
// the Vungle SDK is not rebuilt).
package com.vungle.ads;

public class N_2 {
}
