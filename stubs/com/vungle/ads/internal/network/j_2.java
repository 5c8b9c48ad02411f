// STAND-IN for Vungle's network response (an internal of the Vungle ad SDK, not rebuilt).
package com.vungle.ads.internal.network;

public class j_2 {
}
