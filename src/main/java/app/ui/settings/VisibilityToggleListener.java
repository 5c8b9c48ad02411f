/*
 * Reacts to a customization switch being flipped. The type fixed at construction picks which stamp
 * preview text views to show or hide. The new checked state is then written under a matching
 * boolean key, straight into the SharedPreferences reached through the fragment's view model. Two
 * switches each drive a pair of views under one key apiece: latitude with longitude, and date with
 * time. Views change first and the preference write follows, so a null view stops the handler
 * before anything is saved.
 */
package app.ui.settings;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.CompoundButton;

import app.binding.CustomizationBinding;

import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.settings.FragCustomization;

import kotlin.jvm.internal.Intrinsics;

public final class VisibilityToggleListener implements CompoundButton.OnCheckedChangeListener {
    // Selects which stamp field this switch shows or hides.
    public final int type;
    /**
     * The layout whose preview views are toggled.
     */
    public final CustomizationBinding binding;
    public final FragCustomization fragment;

    public VisibilityToggleListener(CustomizationBinding binding, FragCustomization fragment, int type) {
        this.type = type;
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Called by the CompoundButton with its new state; buttonView is not read, so the type field
     * alone decides which views react.
     */
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.type) {
            case 0: {
                CustomizationBinding customizationBinding = this.binding;
                // Throws a NullPointerException if the binding or fragment is null; both are final
                // and set once in the constructor.
                Intrinsics.checkNotNullParameter(customizationBinding, "$this_apply");
                FragCustomization fragCustomization = this.fragment;
                Intrinsics.checkNotNullParameter(fragCustomization, "this$0");
                View textView = customizationBinding.tvAddress;
                Intrinsics.checkNotNullExpressionValue(textView, "tvAddress");
                // Checked shows the view; unchecked removes it from layout with GONE rather than
                // leaving a blank gap.
                if (isChecked) {
                    textView.setVisibility(View.VISIBLE);
                } else {
                    textView.setVisibility(View.GONE);
                }
                // Writes through the raw SharedPreferences editor; apply updates memory at once
                // and saves to disk in the background, so a read right after sees the new value.
                SharedPreferences.Editor edit = fragCustomization.getViewModel().getPrefs().sharedPreferences.edit();
                // The key matches the toggled field; each case uses its own key, so switches do
                // not overwrite one another.
                edit.putBoolean("show_address", isChecked);
                edit.apply();
                return;
            }
            case 1: {
                CustomizationBinding customizationBinding = this.binding;
                Intrinsics.checkNotNullParameter(customizationBinding, "$this_apply");
                FragCustomization fragCustomization = this.fragment;
                Intrinsics.checkNotNullParameter(fragCustomization, "this$0");
                View textView = customizationBinding.tvAltitudeTop;
                Intrinsics.checkNotNullExpressionValue(textView, "tvAltitudeTop");
                if (isChecked) {
                    textView.setVisibility(View.VISIBLE);
                } else {
                    textView.setVisibility(View.GONE);
                }
                SharedPreferences.Editor edit = fragCustomization.getViewModel().getPrefs().sharedPreferences.edit();
                edit.putBoolean("show_altitude", isChecked);
                edit.apply();
                return;
            }
            case 2: {
                CustomizationBinding customizationBinding = this.binding;
                Intrinsics.checkNotNullParameter(customizationBinding, "$this_apply");
                FragCustomization fragCustomization = this.fragment;
                Intrinsics.checkNotNullParameter(fragCustomization, "this$0");
                // Latitude and longitude share one switch and one stored flag, so this handler
                // always shows or hides them together.
                View longitudeView = customizationBinding.tvLongitude;
                View latitudeView = customizationBinding.tvLatitude;
                if (isChecked) {
                    Intrinsics.checkNotNullExpressionValue(latitudeView, "tvLatitude");
                    latitudeView.setVisibility(View.VISIBLE);
                    Intrinsics.checkNotNullExpressionValue(longitudeView, "tvLongitude");
                    longitudeView.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.checkNotNullExpressionValue(latitudeView, "tvLatitude");
                    latitudeView.setVisibility(View.GONE);
                    Intrinsics.checkNotNullExpressionValue(longitudeView, "tvLongitude");
                    longitudeView.setVisibility(View.GONE);
                }
                SharedPreferences.Editor edit = fragCustomization.getViewModel().getPrefs().sharedPreferences.edit();
                edit.putBoolean("show_lat_lng", isChecked);
                edit.apply();
                return;
            }
            // Takes type 3 and every value outside 0 to 2, toggling date and time together under
            // the show_date_time key.
            default: {
                CustomizationBinding customizationBinding = this.binding;
                Intrinsics.checkNotNullParameter(customizationBinding, "$this_apply");
                FragCustomization fragCustomization = this.fragment;
                Intrinsics.checkNotNullParameter(fragCustomization, "this$0");
                View dateView = customizationBinding.tvDate;
                View timeView = customizationBinding.tvTime;
                if (isChecked) {
                    Intrinsics.checkNotNullExpressionValue(timeView, "tvTime");
                    timeView.setVisibility(View.VISIBLE);
                    Intrinsics.checkNotNullExpressionValue(dateView, "tvDate");
                    dateView.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.checkNotNullExpressionValue(timeView, "tvTime");
                    timeView.setVisibility(View.GONE);
                    Intrinsics.checkNotNullExpressionValue(dateView, "tvDate");
                    dateView.setVisibility(View.GONE);
                }
                SharedPreferences.Editor edit = fragCustomization.getViewModel().getPrefs().sharedPreferences.edit();
                edit.putBoolean("show_date_time", isChecked);
                edit.apply();
                return;
            }
        }
    }
}
