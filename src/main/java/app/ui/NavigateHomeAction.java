/*
 * Zero-argument action for MainActivity, chosen by kind. Kind 0 navigates to the premium
 * destination through an action-only NavDirections; any other kind does nothing. Both branches
 * return Unit.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;

import com.dorbetix.locationonphoto.geotag.mapcamera.ui.activities.MainActivity;
import com.dorbetix.locationonphoto.geotag.mapcamera.R;

public final class NavigateHomeAction extends Lambda implements Function0 {
    public final int kind;
    public final MainActivity activity;

    @Override
    public final Object invoke() {
        switch (kind) {

            case 0: {
                final ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.toPremium);
                final NavController navController = activity.navController;
                // If the activity's navController is still null, the Kotlin uninitialized-property
                // exception naming navController is thrown; the throw null after it is never
                // reached, because that call always throws.
                if (navController != null) {
                    navController.navigate(directions);
                    return Unit.INSTANCE;
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
            }
            default: {
                final MainActivity mainActivity = this.activity;
                // getClass() throws NullPointerException if the activity is null; otherwise this
                // branch has no effect.
                mainActivity.getClass();
                return Unit.INSTANCE;
            }
        }
    }

    public NavigateHomeAction(final MainActivity activity, final int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }
}
