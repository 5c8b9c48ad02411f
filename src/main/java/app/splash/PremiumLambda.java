/*
 * Zero-argument callback for the premium splash screen whose action is picked by variant: 0
 * reveals the close button, 1 starts the monthly plan purchase, 2 opens the privacy policy, 3
 * routes to the next screen, and any other value opens the terms of use. Each branch returns Unit,
 * as Function0 must return an object.
 */
package app.splash;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import app.binding.CardBindingBase;

import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.splash.FragSplashPremium;
import com.dorbetix.locationonphoto.geotag.mapcamera.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PremiumLambda extends Lambda implements Function0 {
    // Picks which of the merged invoke bodies is used.
    public final int variant;
    public final FragSplashPremium premium;

    public PremiumLambda(FragSplashPremium fragSplashPremium, int variant) {
        // Arity 0 tells Kotlin's Lambda base that invoke takes no arguments.
        super(0);
        this.variant = variant;
        this.premium = fragSplashPremium;
    }

    @Override
    public final Object invoke() {
        FragSplashPremium fragSplashPremium = this.premium;
        switch (this.variant) {
            case 0:
                // Only touches the view while the fragment is added; the binding must then be
                // non-null or checkNotNull throws.
                if (fragSplashPremium.isAdded()) {
                    ViewDataBinding binding = fragSplashPremium.binding;
                    Intrinsics.checkNotNull(binding);
                    View view = ((CardBindingBase) binding).iconView;
                    Intrinsics.checkNotNullExpressionValue(view, "btnClose");
                    view.setVisibility(View.VISIBLE);
                }
                return Unit.INSTANCE;
            case 1:
                // With no activity the purchase is skipped; otherwise billing gets the activity,
                // the plan id and the fragment's callback.
                if (fragSplashPremium.getActivity() != null) {
                    fragSplashPremium.getViewModel().getBilling().launchPurchase(fragSplashPremium.getActivity(), "basic-plan-monthly", fragSplashPremium.getCallback());
                }
                return Unit.INSTANCE;
            case 2: {
                FragmentActivity activity = fragSplashPremium.getActivity();
                if (activity != null) {
                    // A failure to start the viewer, such as no app handling the link, is
                    // swallowed so the tap does nothing.
                    try {
                        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(activity.getString(R.string.url_privacy_policy))));
                    } catch (Exception ignored) {
                    }
                }
                return Unit.INSTANCE;
            }
            case 3:
                fragSplashPremium.routeNextScreen();
                return Unit.INSTANCE;
            default:
                // Reached for variant 4 or any value not listed above, including negatives.
                FragmentActivity activity = fragSplashPremium.getActivity();
                if (activity != null) {
                    try {
                        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(activity.getString(R.string.url_terms_of_use))));
                    } catch (Exception ignored) {
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
