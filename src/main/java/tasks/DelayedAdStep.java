/*
 * A delayed no-argument callback for the splash screen. Only kind 9 has any effect: it sets the
 * splash's ad-requested and ready flags.
 */
package tasks;

import android.app.Activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.splash.FragSplash;

import kotlin.Unit;

/**
 * A splash step run a moment after the splash's ads were asked for. 9: the splash's app-open ad has
 * been requested and the splash is ready, so its ticker may show the ad.
 */
public final class DelayedAdStep extends Lambda implements Function0 {
    public final int kind;
    public final FragSplash splash;
    public final Activity activity;

    public DelayedAdStep(int kind, FragSplash splash, Activity activity) {
        // super(0) records an arity of zero for Kotlin's function machinery.
        super(0);
        this.kind = kind;
        this.splash = splash;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // The isAdded check skips a splash that has already left its activity, so the flags of a
        // screen that is gone stay untouched.
        if (kind == 9 && splash.isAdded()) {
            splash.adRequested = true;
            splash.splashReady = true;
        }
        // Any other kind does nothing and simply returns Unit.
        return Unit.INSTANCE;
    }
}
