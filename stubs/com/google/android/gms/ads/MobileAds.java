// STAND-IN for com.google.android.gms.ads.MobileAds (Google Mobile Ads, not rebuilt here):
// initialization completes at once on the main thread, with the stand-in service as its only
// adapter, ready. Each call's context is recorded in StandInAds.initializations.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.Map;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        com.google.android.gms.ads.internal.StandInAds.initializations.add(context);
        final AdapterStatus ready = new AdapterStatus() {
            @Override
            public String getDescription() {
                return "Stand-in ad service: ready";
            }

            @Override
            public int getLatency() {
                return 0;
            }
        };
        final Map<String, AdapterStatus> statuses =
                Collections.singletonMap("com.google.android.gms.ads.MobileAds", ready);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onInitializationComplete(() -> statuses);
            }
        });
    }
}
