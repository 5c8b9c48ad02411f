/*
 * Holds the stamp customisation layout's views as final fields that the screen uses directly. The
 * layout declares no variables and observes no fields, so setVariable and onFieldChange always
 * return false. Any rebinding work is left to the subclass's executeBindings.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

/**
 * The stamp preview and the switches that show or hide each of its fields.
 */
public abstract class CustomizationBinding extends androidx.databinding.ViewDataBinding {
    public final FrameLayout adsPlaceHolder;
    public final ImageView cardView;
    public final LinearLayout linearMap;
    public final SwitchCompat addressSwitch;
    public final SwitchCompat altitudeSwitch;
    public final SwitchCompat dateTimeSwitch;
    public final SwitchCompat latLngSwitch;
    public final SwitchCompat mapSwitch;
    public final TextView tvAddress;
    public final TextView tvAltitude;
    public final TextView tvAltitudeTop;
    public final TextView tvDate;
    public final TextView tvLatitude;
    public final TextView tvLongitude;
    public final TextClock tvTime;
    public final View viewLine;

    public CustomizationBinding(View view, FrameLayout adsPlaceHolder, ImageView cardView, View line1, View line2, View line3, View line4, LinearLayout linearMap, SwitchCompat addressSwitch, SwitchCompat altitudeSwitch, SwitchCompat dateTimeSwitch, SwitchCompat latLngSwitch, SwitchCompat mapSwitch, TextView tvAddress, TextView tvAltitude, TextView tvAltitudeTop, TextView tvDate, TextView tvLatitude, TextView tvLongitude, TextClock tvTime, View viewLine) {
        // No binding component and zero local fields, so nothing in this layout is observed for
        // changes.
        super(null, view, 0);
        this.adsPlaceHolder = adsPlaceHolder;
        this.cardView = cardView;
        this.linearMap = linearMap;
        this.addressSwitch = addressSwitch;
        this.altitudeSwitch = altitudeSwitch;
        this.dateTimeSwitch = dateTimeSwitch;
        this.latLngSwitch = latLngSwitch;
        this.mapSwitch = mapSwitch;
        this.tvAddress = tvAddress;
        this.tvAltitude = tvAltitude;
        this.tvAltitudeTop = tvAltitudeTop;
        this.tvDate = tvDate;
        this.tvLatitude = tvLatitude;
        this.tvLongitude = tvLongitude;
        this.tvTime = tvTime;
        this.viewLine = viewLine;
    }

    @Override
    public void invalidateAll() {
        // This sets no dirty bits and only schedules a rebind, so the subclass's
        // hasPendingBindings still reports whatever flags were already set.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false reports every variable id as unknown to this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // false means no observed field change ever triggers a rebind.
        return false;
    }
}
