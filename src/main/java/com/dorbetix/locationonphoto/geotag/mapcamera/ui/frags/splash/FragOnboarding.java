/*
 * Onboarding screen that logs its display, may fill a placeholder with a small native ad, and
 * wires the next button. The ad is requested only when AdConfig.splashNativeStyle is 1 and the
 * fragment is attached to an activity. The button binding runs either way, so the screen stays
 * usable when no ad is shown.
 */
package com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.splash;

import app.ads.BannerAdHelper;

import adstyle.NativeAdStyle;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import binding.OnboardingBinding;

import callbacks.IndexedCallback;

import com.dorbetix.locationonphoto.geotag.mapcamera.R;

import utils.AdConfig;
import analytics.ScreenTracker;

import app.lifecycle.BindingFragment;

import kotlin.jvm.internal.Intrinsics;

import app.billing.LazyProviders;

import extensions.ViewClickBinder;

public final class FragOnboarding extends BindingFragment<OnboardingBinding> {
    public FragOnboarding() {
        super(R.layout.frag_onboarding);
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void popCurrent() {
        //Nothing Here
    }

    @Override
    public final void onFirstViewCreated() {
        // Logged before any check, so the screen counts as shown even when no ad request follows.
        ScreenTracker.logScreenShown("onboarding_screen");
        // Any style value other than 1, including 0, skips the ad request and leaves the
        // placeholder as laid out.
        if (AdConfig.splashNativeStyle == 1 && isAdded()) {
            BannerAdHelper adsHelper = getViewModel().bannerAdHelper.getValue();
            FragmentActivity activity = getActivity();
            if (activity != null) {
                OnboardingBinding onboardingBinding = binding;
                Intrinsics.checkNotNull(onboardingBinding);
                FrameLayout parentView = onboardingBinding.adsPlaceHolder;
                Intrinsics.checkNotNullExpressionValue(parentView, "adsPlaceHolder");
                String adUnitId = requireActivity().getString(R.string.string_native_ad_id);
                Intrinsics.checkNotNullExpressionValue(adUnitId, "getString(...)");
                // The enabled flag and the requirements check are read at call time and passed to
                // the loader with the small style and the IndexedCallback.
                adsHelper.loadNativeAd(activity, parentView, adUnitId, getViewModel().getAdSettings().isAdsEnabled(), getViewModel().getAdRequirements().areMet(), NativeAdStyle.SmallNative, new IndexedCallback(7));
            }
        }
        OnboardingBinding onboardingBinding = binding;
        Intrinsics.checkNotNull(onboardingBinding);
        TextView btnNext = onboardingBinding.btnNext;
        Intrinsics.checkNotNullExpressionValue(btnNext, "btnNext");
        // Bound after the ad block so the next button works whether or not the ad path ran.
        ViewClickBinder.bind(btnNext, new LazyProviders(this, 16));
    }

}
