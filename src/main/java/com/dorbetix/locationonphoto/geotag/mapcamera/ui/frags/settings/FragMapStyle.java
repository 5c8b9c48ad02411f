/*
 * Map style picker. Four radio icons get a MapStyleAction with indices 0–3. The icon matching the
 * stored "map_type" preference is marked on, with "map_terrain" used when the preference is unset.
 * AdConfig.mapAdMode decides whether a banner is loaded or the ad frame is hidden. The home menu
 * item goes through popCurrent, which pops at most once per instance unless the pop throws.
 * selectMapType turns row ids into the same indices used by the icon clicks.
 */
package com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.settings;

import app.functions.SwitchLambda;

import app.crashreport.StringBuilderHelper;

import app.ads.BannerAdHelper;

import app.binding.ControlsBinding;

import app.lifecycle.BindingFragment;

import app.ui.settings.MapStyleAction;

import extensions.ViewClickBinder;

import app.analytics.AnalyticsLogger;

import observers.FunctionObserver;

import analytics.ScreenTracker;
import utils.AdConfig;

import viewmodel.AdViewModel;

import app.ads.SlotLogCallback;

import com.dorbetix.locationonphoto.geotag.mapcamera.R;

import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

public final class FragMapStyle extends BindingFragment {

    /**
     * Observed in initViews with this fragment as owner, through a FunctionObserver wrapping a
     * SwitchLambda.
     */
    public final AdViewModel adHelper = new AdViewModel();
    /**
     * Guard for popCurrent: set before popping so a second call returns early, and cleared again
     * if the pop throws so a later call can retry.
     */
    public boolean adsShown = false;
    /**
     * Final and true, so the check in popCurrent always passes once the adsShown guard is cleared.
     */
    public final boolean adsEnabled = true;

    public FragMapStyle() {
        super(R.layout.frag_map_style);
    }

    @Override
    public final void popCurrent() {
        // When the fragment is not attached, nothing happens and adsShown stays unchanged.
        if (isAdded()) {
            try {
                if (adsShown) return;

                adsShown = true;
                if (adsEnabled) {
                    // Passes this screen's own destination id to popToId.
                    popToId(R.id.fragMapStyle);
                }
            } catch (Exception e) {
                // Resetting the flag keeps a failed pop from blocking every later back press.
                adsShown = false;
            }
        }
    }

    @Override
    public final void initViews() {
        adHelper.observe(this, new FunctionObserver(4, new SwitchLambda(this, 22)));
    }

    @Override
    public final void onFirstViewCreated() {
        ScreenTracker.trackScreen("map_style_screen");

        ControlsBinding binding = (ControlsBinding) dataBinding;
        ViewClickBinder.bindClick(binding.iconB, new MapStyleAction(this, 0));
        ViewClickBinder.bindClick(binding.iconC, new MapStyleAction(this, 1));
        ViewClickBinder.bindClick(binding.iconD, new MapStyleAction(this, 2));
        ViewClickBinder.bindClick(binding.iconA, new MapStyleAction(this, 3));

        // With no stored value the default "map_terrain" applies, which marks iconD. A stored
        // string matching none of the four cases leaves all icons as the layout draws them.
        String mapType = getViewModel().getPrefs().sharedPreferences.getString("map_type", "map_terrain");
        switch (mapType) {
            case "map_satellite":
                // One id differs from the other three and goes to the image of the stored type.
                // For example, "map_satellite" passes it second, to iconC (satellite).
                setMapTypeIcons(R.drawable.ic_radio_off, R.drawable.ic_radio_on, R.drawable.ic_radio_off, R.drawable.ic_radio_off);
                break;
            case "map_hybrid":
                // Hybrid marks the fourth argument, iconA, which is also the icon bound to index
                // 3.
                setMapTypeIcons(R.drawable.ic_radio_off, R.drawable.ic_radio_off, R.drawable.ic_radio_off, R.drawable.ic_radio_on);
                break;
            case "map_normal":
                // Normal marks iconB, the icon bound to index 0.
                setMapTypeIcons(R.drawable.ic_radio_on, R.drawable.ic_radio_off, R.drawable.ic_radio_off, R.drawable.ic_radio_off);
                break;
            case "map_terrain":
                // Terrain marks iconD, the icon bound to index 2.
                setMapTypeIcons(R.drawable.ic_radio_off, R.drawable.ic_radio_off, R.drawable.ic_radio_on, R.drawable.ic_radio_off);
                break;
        }

        // The ad setup runs only while attached. Any exception inside is caught below, so ad
        // failures cannot abort view creation.
        if (isAdded()) {
            try {
                FragmentActivity activity = getActivity();
                if (activity != null) {

                    BannerAdHelper helper = getViewModel().bannerAdHelper.getValue();
                    // Mode 1 loads a banner. Mode 0 and any unknown value hide the frame with
                    // GONE, so it takes no space.
                    switch (AdConfig.mapAdMode) {
                        case 0:
                        default:
                            binding.frameLayout.setVisibility(View.GONE);
                            break;
                        case 1:
                            // With no helper available, the frame keeps its layout visibility and
                            // no banner is requested.
                            if (helper != null) {
                                FrameLayout adsPlaceholder = binding.frameLayout;
                                helper.loadBanner(
                                        activity,
                                        adsPlaceholder,
                                        activity.getResources().getString(R.string.admob_banner_map_style),
                                        getViewModel().getPrefs().isPremium(),
                                        getViewModel().getConnectivity().isConnected(),
                                        new SlotLogCallback(7)
                                );
                            }
                            break;
                    }

                }
            } catch (Exception e) {
                // The logging is wrapped in its own try, so an error while reporting the first
                // exception is only logged and does not escape.
                try {
                    AnalyticsLogger.getInstance().log("initAds");
                    AnalyticsLogger.getInstance().recordException(e);
                    Log.e("firebase_tag", String.valueOf(e.getMessage()));
                } catch (Exception loggingError) {
                    StringBuilderHelper.logError("firebase_tag", loggingError);
                }
            }
        }

    }

    /**
     * Parameter order is B, C, D, A, matching the icons bound to indices 0, 1, 2, 3. Callers pass
     * one "on" id and three "off" ids in that order.
     */
    public final void setMapTypeIcons(int iconB, int iconC, int iconD, int iconA) {
        ControlsBinding binding = (ControlsBinding) dataBinding;
        binding.iconB.setImageResource(iconB);
        binding.iconC.setImageResource(iconC);
        binding.iconD.setImageResource(iconD);
        binding.iconA.setImageResource(iconA);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the home (up) item is handled here; every other item goes to the superclass.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        } else {
            // Returning true marks the home item as consumed after popCurrent has run.
            this.popCurrent();
            return true;
        }
    }


    /** Chooses the map type of the row with this id (switchNormal, switchSatellite, switchTerrain; any other: hybrid). */
    public final void selectMapType(int rowId) {
        // Runs the same kind of action as an icon click. Example: switchTerrain gives 2, the index
        // bound to iconD, and an unrecognised id falls through to 3.
        int type = rowId == R.id.switchNormal ? 0 : rowId == R.id.switchSatellite ? 1 : rowId == R.id.switchTerrain ? 2 : 3;
        new MapStyleAction(this, type).invoke();
    }
}
