// STAND-IN for Vungle's API client (an internal of the Vungle ad SDK, not rebuilt): b(client,
// baseUrl, endpoint) pings an endpoint; nothing is sent here.
package com.vungle.ads.internal.network;

public class l_2 {
    public static void b(l_2 client, String baseUrl, String endpoint) {
    }
}
