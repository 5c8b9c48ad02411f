// STAND-IN for Vungle's ad loader (an internal of the Vungle ad SDK, not rebuilt).
package com.vungle.ads.internal.load;

public class k_2 {
}
