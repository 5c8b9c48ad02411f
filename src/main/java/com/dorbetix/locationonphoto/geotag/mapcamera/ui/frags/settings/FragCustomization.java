/*
 * Builds the stamp customization screen in onFirstViewCreated. It logs the screen view, binds a
 * click on the map row, and attaches checked-change listeners to four switches. It then reads five
 * boolean preferences, each defaulting to true, to set every switch and show or hide the matching
 * preview views. Finally AdConfig.customizeAdMode decides whether a large native ad is loaded into
 * the placeholder or the placeholder is made invisible. The listeners are attached before the
 * stored states are applied, so they can fire during setup.
 */
package com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.settings;

import com.dorbetix.locationonphoto.geotag.mapcamera.R;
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
        super(R.layout.frag_customization);
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void onFirstViewCreated() {
        ScreenTracker.trackScreen("stamp_customization_screen");

        CustomizationBinding binding = (CustomizationBinding) dataBinding;
        // The map switch does not react to touches itself, so a tap falls through to the enclosing
        // linearMap row and its click handler bound below.
        binding.mapSwitch.setClickable(false);

        ViewClickBinder.bindClick(binding.linearMap, new LazyProviders(this, 15));

        // These listeners are in place before setChecked runs further down.
        // CompoundButton.setChecked notifies the listener whenever the state changes, so restoring
        // a stored value that differs from the layout's initial state invokes these listeners.
        binding.addressSwitch.setOnCheckedChangeListener(new VisibilityToggleListener(binding, this, 0));
        binding.altitudeSwitch.setOnCheckedChangeListener(new VisibilityToggleListener(binding, this, 1));
        binding.latLngSwitch.setOnCheckedChangeListener(new VisibilityToggleListener(binding, this, 2));
        binding.dateTimeSwitch.setOnCheckedChangeListener(new VisibilityToggleListener(binding, this, 3));

        // ## Map ##
        boolean mapSwitch = getViewModel().getPrefs().sharedPreferences.getBoolean("show_map", true);
        // The preference is read again for the visibility test with the same key and default, so
        // switch state and preview always agree. Example: with no "show_map" entry both reads give
        // true, the switch is checked, and the card and line are visible.
        binding.mapSwitch.setChecked(mapSwitch);
        if (getViewModel().getPrefs().sharedPreferences.getBoolean("show_map", true)) {
            binding.cardView.setVisibility(View.VISIBLE);
            binding.viewLine.setVisibility(View.VISIBLE);
        } else {
            // GONE removes the map card and its divider from the layout entirely, so the remaining
            // preview rows close up the space.
            binding.cardView.setVisibility(View.GONE);
            binding.viewLine.setVisibility(View.GONE);
        }
        // ## end ##

        //  ## Address ##
        boolean addressSwitch = getViewModel().getPrefs().sharedPreferences.getBoolean("show_address", true);
        // Same pattern for the address line: a missing "show_address" entry counts as true and
        // shows tvAddress.
        binding.addressSwitch.setChecked(addressSwitch);
        if (getViewModel().getPrefs().sharedPreferences.getBoolean("show_address", true)) {
            binding.tvAddress.setVisibility(View.VISIBLE);
        } else {
            binding.tvAddress.setVisibility(View.GONE);
        }
//  ## end ##


        //  ## Altitude ##
        boolean altitudeSwitch = getViewModel().getPrefs().sharedPreferences.getBoolean("show_altitude", true);
        // Only the top altitude text is tied to "show_altitude"; a stored false hides it with
        // GONE.
        binding.altitudeSwitch.setChecked(altitudeSwitch);
        if (getViewModel().getPrefs().sharedPreferences.getBoolean("show_altitude", true)) {
            binding.tvAltitudeTop.setVisibility(View.VISIBLE);
        } else {
            binding.tvAltitudeTop.setVisibility(View.GONE);
        }
//  ## end ##


        // ## Latitude Longitude ##
        boolean latLngSwitch = getViewModel().getPrefs().sharedPreferences.getBoolean("show_lat_lng", true);
        // One "show_lat_lng" flag controls both coordinate texts together, so latitude and
        // longitude are always shown or hidden as a pair.
        binding.latLngSwitch.setChecked(latLngSwitch);
        if (getViewModel().getPrefs().sharedPreferences.getBoolean("show_lat_lng", true)) {
            binding.tvLatitude.setVisibility(View.VISIBLE);
            binding.tvLongitude.setVisibility(View.VISIBLE);
        } else {
            binding.tvLatitude.setVisibility(View.GONE);
            binding.tvLongitude.setVisibility(View.GONE);
        }
        // ## end ###


        //  ## Date Time ##
        boolean dateTimeSwitch = getViewModel().getPrefs().sharedPreferences.getBoolean("show_date_time", true);

        // Date and time texts likewise share the single "show_date_time" flag.
        binding.dateTimeSwitch.setChecked(dateTimeSwitch);
        if (getViewModel().getPrefs().sharedPreferences.getBoolean("show_date_time", true)) {
            binding.tvTime.setVisibility(View.VISIBLE);
            binding.tvDate.setVisibility(View.VISIBLE);
        } else {
            binding.tvTime.setVisibility(View.GONE);
            binding.tvDate.setVisibility(View.GONE);
        }
//  ## end ##

        // ## Ads ##

        Context context = getActivity();
        // getActivity returns null when the fragment is not attached to an activity; in that case
        // no ad work is done and the placeholder keeps its layout visibility.
        if (context != null) {

            // Mode 1 loads a native ad. Mode 0 and any other value fall to the branch that makes
            // the placeholder invisible.
            switch (AdConfig.customizeAdMode) {
                case 1:

                    binding.adsPlaceHolder.setVisibility(View.VISIBLE);

                    Log.d("AdsInformation", "Call Admob Native for Customize Stamp screen");

                    BannerAdHelper helper = getViewModel().bannerAdHelper.getValue();
                    FragmentActivity currentActivity = getActivity();
                    // The activity is fetched again and checked before loading. The ad call
                    // receives the placeholder view, the native ad unit string, the current
                    // premium flag, the connectivity state, the large native style and a
                    // SlotLogCallback.
                    if (currentActivity != null) {
// Pass the view to the loadNativeAd method
                        helper.loadNativeAd(
                                currentActivity,
                                binding.adsPlaceHolder,
                                context.getString(R.string.admob_native_customize),
                                getViewModel().getPrefs().isPremium(),
                                getViewModel().getConnectivity().isConnected(),
                                NativeAdStyle.LargeNative,
                                new SlotLogCallback(0)
                        );
                    }
                    break;


                case 0:
                default:
                    // INVISIBLE keeps the placeholder's space in the layout, unlike the GONE used
                    // for hidden preview rows above.
                    binding.adsPlaceHolder.setVisibility(View.INVISIBLE);
                    break;


            }

        }


    }

}
