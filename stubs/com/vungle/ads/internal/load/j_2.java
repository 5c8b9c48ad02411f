// STAND-IN for Vungle's ad loader steps (an internal of the Vungle ad SDK, not rebuilt): a reports
// a failed ad request, b takes an ad response; the stand-in ad service makes no Vungle requests,
// so both do nothing.
package com.vungle.ads.internal.load;

public final class j_2 {
    private j_2() {
    }

    public static void a(k_2 loader, Throwable error, Object adRequest) {
    }

    public static void b(k_2 loader, Object adRequest, com.vungle.ads.internal.network.j_2 response) {
    }
}
