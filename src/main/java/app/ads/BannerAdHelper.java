/*
 * Loads either an adaptive banner or a native ad into a caller's FrameLayout, and hides the
 * container and reports failure through BannerAdCallback when ads are off. The banner path creates
 * a fresh AdView on each call, replaces whatever the container held, sizes the banner from the
 * available width and then loads it. The native path builds an AdLoader whose listeners receive
 * this helper. bannerView holds the AdView from the latest loadBanner call, so each call
 * overwrites it.
 */
package app.ads;

import app.camera.capture.NativeAdLoadedListener;

import adstyle.NativeAdStyle;

import app.ads.callback.BannerAdCallback;

import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class BannerAdHelper {
    public AdView bannerView;
    public NativeAd nativeAd;

    public final void loadBanner(
            FragmentActivity activity,
            FrameLayout frameAdaptive,
            String adUnitId,
            boolean isPremium,
            boolean isAdActive,
            BannerAdCallback callback
    ) {

        // Premium users, inactive ads or an empty ad unit id hide the container and report failure
        // without loading. A null adUnitId throws here.
        if (isPremium || !isAdActive || adUnitId.length() <= 0) {
            frameAdaptive.setVisibility(View.GONE);
            Log.e("AdsInformation", "Internet not Connected or App is Purchased or ad is not active from Firebase");
            callback.onLoadFailed("Internet not Connected or App is Purchased or ad is not active from Firebase");
            return;
        }

        frameAdaptive.setVisibility(View.VISIBLE);

        // Initialize banner
        bannerView = new AdView(activity);
        // Clearing first keeps only one banner in the container when loadBanner runs again on the
        // same layout.
        frameAdaptive.removeAllViews();
        frameAdaptive.addView(bannerView);
        if (bannerView != null) {
            bannerView.setAdUnitId(adUnitId);
        }

        // Adaptive size from the container width, or the screen width while the container has none yet
        if (bannerView != null) {
            // dynamically get adaptive banner size
            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float density = outMetrics.density;
            // Worked example: a container not yet laid out reports width 0, so on a
            // 1080-pixel-wide screen with density 2.75 the width becomes 1080 / 2.75 = 392.7,
            // which reaches the SDK as 392 dp; a 720-pixel container at the same density gives 261
            // dp.
            float adWidthDp = frameAdaptive.getWidth() == 0
                    ? outMetrics.widthPixels
                    : frameAdaptive.getWidth();
            adWidthDp /= density;
            AdSize adaptiveSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) adWidthDp);
            bannerView.setAdSize(adaptiveSize);
        }


        // Load ad
        AdRequest adRequest = new AdRequest.Builder().build();
        if (bannerView != null) {
            bannerView.loadAd(adRequest);
        }


        // Set listener
        if (bannerView != null) {
            bannerView.setAdListener(new BannerAdListener(callback, frameAdaptive));
        }
    }

    public final void loadNativeAd(
            FragmentActivity activity,
            FrameLayout frameAdaptive,
            String adUnitId,
            boolean isPremium,
            boolean isAdActive,
            NativeAdStyle nativeAdTheme,
            BannerAdCallback callback) {

        // Only the premium and active flags gate this path; the ad unit id goes to
        // AdLoader.Builder as given.
        if (isPremium || !isAdActive) {
            frameAdaptive.setVisibility(View.GONE);
            Log.e("AdsInformation", "NATIVE AD :: Internet not Connected or App is Purchased or ad is not active from Firebase");
            callback.onLoadFailed("NATIVE AD :: Internet not Connected or App is Purchased or ad is not active from Firebase");
            return;
        }

        frameAdaptive.setVisibility(View.VISIBLE);

        // ADCHOICES_TOP_RIGHT puts the AdChoices overlay in the ad's top-right corner; both the
        // loaded-ad listener and the ad listener get this helper, and the ad listener also gets
        // the theme and the activity.
        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(new NativeAdLoadedListener(this, 14))
                .withAdListener(new NativeAdListener(callback, frameAdaptive, this, nativeAdTheme, activity))
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                        .build()
                );

        AdLoader adLoader = adLoaderBuilder.build();
        if (adLoader != null) {
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }
}
