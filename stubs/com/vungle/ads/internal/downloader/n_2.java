// STAND-IN for Vungle's download request (an internal of the Vungle ad SDK, not rebuilt).
package com.vungle.ads.internal.downloader;

public class n_2 {
}
