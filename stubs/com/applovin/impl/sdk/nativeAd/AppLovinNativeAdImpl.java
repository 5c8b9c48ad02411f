// STAND-IN for AppLovin's native ad (an internal of the AppLovin ad SDK, not rebuilt): its static
// reader of an ad response; the stand-in ad service has no AppLovin responses, so it answers null.
package com.applovin.impl.sdk.nativeAd;

import com.applovin.impl.ql;

public class AppLovinNativeAdImpl {
    public static Object x(ql response) {
        return null;
    }
}
