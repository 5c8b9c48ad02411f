/*
 * Ad-load callback that dispatches on kind, and handles only kind 6; any other kind throws
 * IllegalArgumentException from both methods. For kind 6 the fragment is cast to FragExit, and
 * both the success and failure paths first check that its binding still exists. On success the ad
 * goes into binding.frameLayout; on failure the same FragExitLambda is run directly.
 */
package app.exit;

import androidx.fragment.app.FragmentActivity;

import app.ads.NativeAdLoader;
import app.ads.callback.BannerAdCallback;
import app.binding.ThreeTextBinding;

import adstyle.NativeAdStyle;

import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.exit.FragExit;

/**
 * The outcome of a native ad load that a screen then shows; kind picks the screen. 6: the exit
 * screen shows the ad in its placeholder, and hides the placeholder when there is none.
 */
public final class AdResultCallback implements BannerAdCallback {
    public final NativeAdLoader loader;
    public final FragmentActivity activity;
    public final Object fragment;
    public final int kind;

    public AdResultCallback(NativeAdLoader loader, FragmentActivity activity, Object fragment, int kind) {
        this.loader = loader;
        this.activity = activity;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onAdLoaded() {
        // Any kind other than 6 throws, so a callback built with a wrong kind fails when the load
        // finishes, not when it is created.
        switch (kind) {
            case 6: {
                FragExit fragExit = (FragExit) fragment;
                ThreeTextBinding binding = fragExit.binding;
                // The view may be gone by the time the ad arrives.
                if (binding == null) return;
                // The ad is shown in the large native style. A FragExitLambda with kind 0 is
                // handed to showNativeAd, the same action the failure path runs itself.
                NativeAdLoader.Companion.showNativeAd(activity, binding.frameLayout, NativeAdStyle.LargeNative, new FragExitLambda(fragExit, 0));
                return;
            }
            default:
                throw new IllegalArgumentException("AdResultCallback kind " + kind);
        }
    }

    @Override
    public final void onLoadFailed(String message) {
        switch (kind) {
            case 6: {
                FragExit fragExit = (FragExit) fragment;
                // The binding is checked again on failure, for the same reason as on success.
                if (fragExit.binding == null) return;
                // The action is called directly here instead of being passed to the ad loader.
                new FragExitLambda(fragExit, 0).invoke();
                return;
            }
            default:
                throw new IllegalArgumentException("AdResultCallback kind " + kind);
        }
    }
}
