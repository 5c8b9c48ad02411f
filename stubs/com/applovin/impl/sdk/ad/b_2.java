// STAND-IN for AppLovin's full-screen ad (an internal of the AppLovin ad SDK, not rebuilt): its
// static readers of an ad response; the stand-in ad service has no AppLovin responses, so each
// answers null.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.ql;

public class b_2 {
    public static Object y(ql response) {
        return null;
    }

    public static Object H(ql response) {
        return null;
    }

    public static Object N(ql response) {
        return null;
    }

    public static Object D(ql response) {
        return null;
    }

    public static Object Q(ql response) {
        return null;
    }

    public static Object C(ql response) {
        return null;
    }

    public static Object R(ql response) {
        return null;
    }

    public static Object x(ql response) {
        return null;
    }

    public static Object G(ql response) {
        return null;
    }

    public static Object E(ql response) {
        return null;
    }
}
