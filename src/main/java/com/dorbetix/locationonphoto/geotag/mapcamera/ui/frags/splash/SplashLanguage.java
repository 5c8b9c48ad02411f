/*
 * Language picker screen that binds itself into the layout, fills a list of languages with the
 * saved choice marked, and shows or hides a native ad placeholder on each resume. The list is
 * built once in onFirstViewCreated. It reads the "lang" key from the "MySharedPref" preferences,
 * with "en" as the default. The ad decision is made again on every onResume from
 * AdConfig.languageNativeStyle. Row clicks go to a LanguageClickHandler created with this
 * fragment.
 */
package com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.splash;

import android.view.View;
import app.ads.NativeAdLoader;

import adstyle.NativeAdStyle;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ListAdapter;

import app.binding.LanguageListBinding;
import app.binding.FragLanguageBinding;

import com.dorbetix.locationonphoto.geotag.mapcamera.R;
import com.dorbetix.locationonphoto.geotag.mapcamera.helpers.models.LanguageItem;

import adapters.CountryAdapter;

import app.future.LanguageClickHandler;

import utils.AdConfig;
import analytics.ScreenTracker;

import java.util.ArrayList;

import app.lifecycle.BindingFragment;

import kotlin.jvm.internal.Intrinsics;

import app.billing.LazyProviders;

public final class SplashLanguage extends BindingFragment<LanguageListBinding> {
    /**
     * Built with code "en" and the ic_us_uk drawable; the other constructor arguments are passed
     * as given.
     */
    public LanguageItem defaultLanguage = new LanguageItem("en", "English", R.drawable.ic_us_uk, true, 1);
    /**
     * Assigned in onFirstViewCreated only when an activity exists. The reads below throw an
     * uninitialized-property error if it is still null.
     */
    public CountryAdapter adapterCountry;

    public SplashLanguage() {
        super(R.layout.frag_language);
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void onFirstViewCreated() {
        ScreenTracker.logScreenShown("language_screen");
        getViewModel().getPrefs().sharedPreferences.getInt("language_position", 0);
        LanguageListBinding listBinding = binding;
        Intrinsics.checkNotNull(listBinding);
        // Set the binding variable, mark it dirty and request a rebind
        FragLanguageBinding languageBinding = (FragLanguageBinding) listBinding;
        languageBinding.mSelectedLanguage = this;
        synchronized (languageBinding) {
            // The dirty bit is set before invalidateAll so the rebind it requests applies
            // mSelectedLanguage.
            languageBinding.mDirtyFlags |= 1L;
        }
        synchronized (languageBinding) {
        }
        languageBinding.invalidateAll();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The adapter is created and attached to languageList before the list is submitted,
            // because submitList below goes through the same field.
            adapterCountry = new CountryAdapter(activity, new LanguageClickHandler(this, 23));
            LanguageListBinding languageListBinding = binding;
            Intrinsics.checkNotNull(languageListBinding);
            CountryAdapter adapter = this.adapterCountry;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterCountry");
                throw null;
            }
            languageListBinding.languageList.setAdapter(adapter);
        }
        Context context = getActivity();
        if (context != null) {
            ArrayList<LanguageItem> items = ScreenTracker.getLanguages();
            SharedPreferences prefs = context.getSharedPreferences("MySharedPref", 0);
            String savedLang = prefs.getString("lang", "en");
            Intrinsics.checkNotNull(savedLang);
            for (LanguageItem item : items) {
                // Every item whose code equals the saved code is marked. If none match, this loop
                // marks nothing and other items keep their existing selected flag.
                if (Intrinsics.areEqual(item.getLanguageCode(), savedLang)) {
                    item.setSelected(true);
                }
            }
            ListAdapter<LanguageItem, ?> adapter = this.adapterCountry;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterCountry");
                throw null;
            }
            // Passing null means no callback runs after the list update is committed.
            adapter.submitList(items, null);
        }
    }

    @Override
    public final void popCurrent() {
        //Nothing Here
    }
    @Override
    public final void onResume() {
        super.onResume();

        Log.d("testing_work", String.valueOf(AdConfig.languageNativeStyle));

        // Returning here leaves the placeholder as it was when there is no activity.
        if (getActivity() == null) return;

        // Style 0, and any value other than 1, hides the placeholder with GONE so it takes no
        // layout space.
        if (AdConfig.languageNativeStyle == 0) {
            // Hide the ad placeholder
            LanguageListBinding languageListBinding = binding;
            Intrinsics.checkNotNull(languageListBinding);
            languageListBinding.adsPlaceHolder.setVisibility(View.GONE);
        } else if (AdConfig.languageNativeStyle == 1) {

                Log.d("AdsInformation", "Show Language Admob Native");
                NativeAdLoader googleAdsHelper = getViewModel().nativeAdLoader.getValue();
            FragmentActivity activity = getActivity();
            if (activity == null){return;}
                LanguageListBinding languageListBinding = binding;
                Intrinsics.checkNotNull(languageListBinding);
                FrameLayout adsPlaceHolder = languageListBinding.adsPlaceHolder;
                Intrinsics.checkNotNullExpressionValue(adsPlaceHolder, "adsPlaceHolder");
                // getClass() throws a NullPointerException if the lazy value is null, before the
                // static call below, which does not use the instance.
                googleAdsHelper.getClass();
                // Shown in the large style, with a LazyProviders built from this fragment as the
                // callback.
                NativeAdLoader.showNativeAd(activity, adsPlaceHolder,   NativeAdStyle.LargeNative, new LazyProviders(this, 17));

        } else {
            // Hide the ad placeholder
            LanguageListBinding languageListBinding = binding;
            Intrinsics.checkNotNull(languageListBinding);
            languageListBinding.adsPlaceHolder.setVisibility(View.GONE);
        }
    }

}
