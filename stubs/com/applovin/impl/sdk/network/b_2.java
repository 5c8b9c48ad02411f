// STAND-IN for AppLovin's postback service (an internal of the AppLovin ad SDK, not rebuilt):
// f(service, request, listener) dispatches a postback; the stand-in ad service sends none.
package com.applovin.impl.sdk.network;

import com.applovin.sdk.AppLovinPostbackListener;

public class b_2 {
    public static void f(b_2 service, d_2 request, AppLovinPostbackListener listener) {
    }
}
