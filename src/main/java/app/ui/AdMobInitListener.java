/*
 * Logs the initialization result of each mediation adapter once the Mobile Ads SDK reports
 * completion. Each entry of the adapter status map becomes one debug line with the adapter's name,
 * description and latency. Any exception while reading the map goes to the analytics logger
 * instead, with one more fallback if that reporting itself fails.
 */
package app.ui;

import android.util.Log;

import app.analytics.AnalyticsLogger;
import app.crashreport.StringBuilderHelper;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Arrays;
import java.util.Map;

public final class AdMobInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(final InitializationStatus initializationStatus) {
        try {
            final Map<String, AdapterStatus> adapterStatusMap = initializationStatus.getAdapterStatusMap();
            Intrinsics.checkNotNullExpressionValue(adapterStatusMap, "getAdapterStatusMap(...)");
            for (final String adapterName : adapterStatusMap.keySet()) {
                final AdapterStatus adapterStatus = adapterStatusMap.get(adapterName);
                String description;
                // A missing status yields a null description and a null latency, which the %s and
                // %d conversions print as "null".
                if (adapterStatus == null) {
                    description = null;
                }
                else {
                    description = adapterStatus.getDescription();
                }
                Integer latency;
                if (adapterStatus == null) {
                    latency = null;
                }
                else {
                    latency = adapterStatus.getLatency();
                }
                Log.d("AdsInformation", String.format("Adapter name: %s, Description: %s, Latency: %d", Arrays.copyOf(new Object[] { adapterName, description, latency }, 3)));
            }
        }
        catch (Exception ex) {
            // Logs an event name and records the exception in analytics, then logs the message; if
            // any of this throws, the failure is handed to StringBuilderHelper.
            try {
                AnalyticsLogger.getInstance().log("initialized_admob_sdk_with_mediation");
                AnalyticsLogger.getInstance().recordException(ex);
                Log.e("firebase_tag", String.valueOf(ex.getMessage()));
            }
            catch (Exception loggingError) {
                StringBuilderHelper.logException("firebase_tag", loggingError);
            }
        }
    }
}
