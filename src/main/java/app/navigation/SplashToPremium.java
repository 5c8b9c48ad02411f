/*
 * Navigation directions from the splash screen to the premium offer, carrying one boolean
 * argument.
 */
package app.navigation;

import android.os.Bundle;

import com.dorbetix.locationonphoto.geotag.mapcamera.R;

/**
 * The returning start's way on from its splash to the premium offer. firstRun is false there, so
 * the offer goes home afterwards (its gotHome argument).
 */
public final class SplashToPremium implements androidx.navigation.NavDirections {
    public final boolean firstRun;

    public SplashToPremium(boolean firstRun) {
        this.firstRun = firstRun;
    }

    @Override
    public final int getActionId() {
        return R.id.action_fragSplash_to_nav_premium;
    }

    @Override
    public final Bundle getArguments() {
        Bundle arguments = new Bundle();
        // gotHome is the inverse of firstRun, so false gives true and true gives false; a new
        // Bundle is built on every call, so changes to one do not reach the next.
        arguments.putBoolean("gotHome", !firstRun);
        return arguments;
    }
}
