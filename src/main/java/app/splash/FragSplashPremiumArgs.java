/*
 * Navigation arguments for the premium splash screen, holding one gotHome flag. fromBundle reads
 * the flag from a Bundle and falls back to false when the key is absent, and equals, hashCode and
 * toString all go by that flag alone.
 */
package app.splash;

import app.crashreport.StringBuilderHelper;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class FragSplashPremiumArgs implements NavArgs {
    public final boolean gotHome;

    public FragSplashPremiumArgs(boolean gotHome) {
        this.gotHome = gotHome;
    }

    public static final FragSplashPremiumArgs fromBundle(Bundle bundle) {
        boolean value;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the class loader to this class's loader before any value is read from the bundle.
        bundle.setClassLoader(FragSplashPremiumArgs.class.getClassLoader());
        if (bundle.containsKey("gotHome")) {
            value = bundle.getBoolean("gotHome");
        } else {
            value = false;
        }
        return new FragSplashPremiumArgs(value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FragSplashPremiumArgs)) {
            return false;
        }
        if (this.gotHome == ((FragSplashPremiumArgs) obj).gotHome) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        boolean value = this.gotHome;
        // Gives 1 for true and 0 for false, matching equals.
        if (value) {
            return 1;
        }
        return value ? 1 : 0;
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.appendFlagAndBuild(new StringBuilder("FragSplashPremiumArgs(gotHome="), this.gotHome, ')');
    }
}
