package com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.settings;

import app.billing.LazyProviders;
import app.lifecycle.BindingFragment;
import app.ui.settings.VisibilityToggleListener;
import app.binding.CustomizationBinding;
import app.ads.BannerAdHelper;
import app.ads.SlotLogCallback;
import adstyle.NativeAdStyle;
import extensions.ViewClickBinder;
import analytics.ScreenTracker;
import utils.AdConfig;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

public final class FragCustomization extends BindingFragment {

    public FragCustomization() {
        super(2131558471);
    }

    @Override
    public final void initViews() {
    }

    /**
     * Runs once per view: it wires the switches, restores the stored field visibility and sets up
     * the ad slot.
     */
    @Override
    public final void onFirstViewCreated() {
        ScreenTracker.trackScreen("stamp_customization_screen");

        CustomizationBinding b = (CustomizationBinding) dataBinding;
        // The map switch ignores direct taps; its row, linearMap, takes the click instead.
        b.mapSwitch.setClickable(false);

        ViewClickBinder.bindClick(b.linearMap, new LazyProviders(this, 15));

        // These listeners are attached before the stored values are applied below, so each
        // setChecked that changes a switch's state fires its listener.
        b.addressSwitch.setOnCheckedChangeListener(new VisibilityToggleListener(b, this, 0));
        b.altitudeSwitch.setOnCheckedChangeListener(new VisibilityToggleListener(b, this, 1));
        b.latLngSwitch.setOnCheckedChangeListener(new VisibilityToggleListener(b, this, 2));
        b.dateTimeSwitch.setOnCheckedChangeListener(new VisibilityToggleListener(b, this, 3));

        CustomizationBinding b2 = (CustomizationBinding) dataBinding;

        // ## Map ##
        boolean mapSwitch = getViewModel().getPrefs().sharedPreferences.getBoolean("show_map", true);
        // Every flag defaults to true, so a missing preference shows the field. The branch reads
        // the same key again and gets the same value.
        b2.mapSwitch.setChecked(mapSwitch);
        if (getViewModel().getPrefs().sharedPreferences.getBoolean("show_map", true)) {
            // The card and its divider line are always shown or hidden together.
            b2.cardView.setVisibility(View.VISIBLE);
            b2.viewLine.setVisibility(View.VISIBLE);
        } else {
            b2.cardView.setVisibility(View.GONE);
            b2.viewLine.setVisibility(View.GONE);
        }
        // ## end ##

        //  ## Address ##
        boolean addressSwitch = getViewModel().getPrefs().sharedPreferences.getBoolean("show_address", true);
        b2.addressSwitch.setChecked(addressSwitch);
        if (getViewModel().getPrefs().sharedPreferences.getBoolean("show_address", true)) {
            b2.tvAddress.setVisibility(View.VISIBLE);
        } else {
            b2.tvAddress.setVisibility(View.GONE);
        }
//  ## end ##


        //  ## Altitude ##
        boolean altitudeSwitch = getViewModel().getPrefs().sharedPreferences.getBoolean("show_altitude", true);
        b2.altitudeSwitch.setChecked(altitudeSwitch);
        if (getViewModel().getPrefs().sharedPreferences.getBoolean("show_altitude", true)) {
            b2.tvAltitudeTop.setVisibility(View.VISIBLE);
        } else {
            b2.tvAltitudeTop.setVisibility(View.GONE);
        }
//  ## end ##


        // ## Latitude Longitude ##
        boolean latLngSwitch = getViewModel().getPrefs().sharedPreferences.getBoolean("show_lat_lng", true);
        b2.latLngSwitch.setChecked(latLngSwitch);
        if (getViewModel().getPrefs().sharedPreferences.getBoolean("show_lat_lng", true)) {
            b2.tvLatitude.setVisibility(View.VISIBLE);
            b2.tvLongitude.setVisibility(View.VISIBLE);
        } else {
            b2.tvLatitude.setVisibility(View.GONE);
            b2.tvLongitude.setVisibility(View.GONE);
        }
        // ## end ###


        //  ## Date Time ##
        boolean dateTimeSwitch = getViewModel().getPrefs().sharedPreferences.getBoolean("show_date_time", true);

        b2.dateTimeSwitch.setChecked(dateTimeSwitch);
        if (getViewModel().getPrefs().sharedPreferences.getBoolean("show_date_time", true)) {
            b2.tvTime.setVisibility(View.VISIBLE);
            b2.tvDate.setVisibility(View.VISIBLE);
        } else {
            b2.tvTime.setVisibility(View.GONE);
            b2.tvDate.setVisibility(View.GONE);
        }
//  ## end ##

        // ## Ads ##

        Context context = getActivity();
        // With no host activity, the ad placeholder keeps the visibility the layout gives it.
        if (context != null) {

            // Mode 1 shows the slot and requests a large native ad. Any other value hides the
            // slot.
            switch (AdConfig.customizeAdMode) {
                case 1:

                    CustomizationBinding binding = (CustomizationBinding) dataBinding;
                    binding.adsPlaceHolder.setVisibility(View.VISIBLE);

                    Log.d("AdsInformation", "Call Admob Native for Customize Stamp screen");

                    BannerAdHelper helper = getViewModel().bannerAdHelper.getValue();
                    FragmentActivity currentActivity = getActivity();
                    // The native ad is requested only if the activity is still attached at this
                    // second lookup. Otherwise the slot stays visible but empty.
                    if (currentActivity != null) {
                        CustomizationBinding b3 = (CustomizationBinding) dataBinding;
// Pass the view to the loadNativeAd method
                        helper.loadNativeAd(
                                currentActivity,
                                b3.adsPlaceHolder,
                                context.getString(2132017302),
                                getViewModel().getPrefs().isPremium(),
                                getViewModel().getConnectivity().isConnected(),
                                NativeAdStyle.LargeNative,
                                new SlotLogCallback(0)
                        );
                    }
                    break;


                case 0:
                default:
                    CustomizationBinding binding1 = (CustomizationBinding) dataBinding;
                    // INVISIBLE keeps the slot's space in the layout, so the content around it
                    // does not shift.
                    binding1.adsPlaceHolder.setVisibility(View.INVISIBLE);
                    break;


            }

        }


    }

}
