// STAND-IN for AppLovin's postback request (an internal of the AppLovin ad SDK, not rebuilt).
package com.applovin.impl.sdk.network;

public class d_2 {
}
