// STAND-IN for the ad serving behind Google Mobile Ads (play-services-ads), which is not rebuilt here.
// It is the "server" of the stand-in classes in com.google.android.gms.ads: it fills every request
// with a plain placeholder ad on the main thread (as the real service answers on it), draws the
// placeholder, and shows full-screen ads over the activity in a dialog with a close button.
// It reaches no network. It records the ad unit ids it was asked for, and each initialization of
// the SDK, so a run or test can see which requests the app made.
package com.google.android.gms.ads.internal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayList;
import java.util.List;

public final class StandInAds {
    public static final String DOMAIN = "com.google.android.gms.ads";

    /** Ad unit ids of every request made, in order: banner, native, interstitial and app-open. */
    public static final List<String> requests = new ArrayList<>();

    /** The context of every MobileAds.initialize call, in order (it may come from any thread). */
    public static final List<Context> initializations = new java.util.concurrent.CopyOnWriteArrayList<>();

    private StandInAds() {
    }

    /**
     * Records the request and answers it later on the main thread: onFill for a filled request,
     * onError with the real service's invalid-request error when the ad unit id is empty.
     */
    public static void request(String adUnitId, Runnable onFill, ErrorReceiver onError) {
        // Every call is added to the list before the answer is posted, including one with an empty
        // id that then fails; the real service keeps no such list.
        requests.add(adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            // Only a null or empty id fails here; the real service can also answer with no fill or
            // a network error, which this stub never gives.
            if (adUnitId == null || adUnitId.isEmpty()) {
                onError.onError(new LoadAdError(1, "Invalid request: the ad unit ID is empty.", DOMAIN));
            } else {
                onFill.run();
            }
        });
    }

    /** The drawn placeholder ad: a grey box with its label. */
    public static TextView placeholder(Context context, String label) {
        TextView view = new TextView(context);
        view.setText(label);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.DKGRAY);
        view.setBackgroundColor(Color.LTGRAY);
        return view;
    }

    /**
     * Shows a full-screen placeholder ad over the activity, as an interstitial or app-open ad is
     * shown: shown and impression at once, dismissed when the user closes it (close button or
     * back). An activity that is finishing or gone makes the show fail, as with the real service.
     */
    public static void showFullScreen(Activity activity, String label, FullScreenContentCallback callback) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new AdError(0, "The activity is not available to show the ad.", DOMAIN));
            }
            return;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        root.addView(placeholder(activity, label), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView close = new TextView(activity);
        close.setText("\u2715");
        close.setTextSize(24f);
        close.setPadding(32, 32, 32, 32);
        close.setContentDescription("Close ad");
        close.setOnClickListener(v -> dialog.dismiss());
        root.addView(close, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        dialog.setContentView(root);
        dialog.setCancelable(true);
        dialog.setOnDismissListener(d -> {
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
        dialog.show();
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
    }

    /** Failure of a full-screen ad shown a second time, as the real service reports it. */
    public static AdError alreadyShown() {
        return new AdError(1, "The ad has already been shown.", DOMAIN);
    }

    public interface ErrorReceiver {
        void onError(LoadAdError error);
    }
}
