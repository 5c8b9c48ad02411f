// STAND-IN for AppLovin's postback listener (the AppLovin ad SDK is not rebuilt; the stand-in ad
// service sends no postbacks).
package com.applovin.sdk;

public interface AppLovinPostbackListener {
}
