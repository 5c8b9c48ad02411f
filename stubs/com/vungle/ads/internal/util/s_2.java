// STAND-IN for Vungle's background file job (an internal of the Vungle ad SDK, not rebuilt):
// a(key, job, handler) runs the job for a key; the stand-in ad service has none, so nothing runs.
package com.vungle.ads.internal.util;

public class s_2 {
    public static void a(String key, s_2 job, Object handler) {
    }
}
