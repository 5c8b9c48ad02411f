// STAND-IN for Vungle's download listener (an internal of the Vungle ad SDK, not rebuilt).
package com.vungle.ads.internal.downloader;

public interface i_2 {
}
