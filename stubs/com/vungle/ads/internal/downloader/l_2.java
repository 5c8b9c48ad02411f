// STAND-IN for Vungle's HTTP downloader (an internal of the Vungle ad SDK, not rebuilt):
// a(downloader, request, listener) downloads an ad asset; the stand-in ad service fetches none.
package com.vungle.ads.internal.downloader;

public class l_2 {
    public static void a(l_2 downloader, n_2 request, i_2 listener) {
    }
}
