// STAND-IN for Vungle's asset downloader (an internal of the Vungle ad SDK, not rebuilt).
package com.vungle.ads.internal.downloader;

public class d_2 {
}
