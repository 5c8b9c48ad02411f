/*
 * Handles one settings-screen click when invoked. The type fixed at construction picks one of four
 * actions: navigating from the settings destination to premium, navigating to customization,
 * opening the privacy-policy URL in a viewer app, or calling one of two AppLinks helpers with the
 * host activity. Several codes share a target: 1 and 2, 3 and 4, 5 and 6, and 7 with every other
 * value.
 */
package app.ui.settings;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.dorbetix.locationonphoto.geotag.mapcamera.helpers.AppLinks;

import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.settings.FragSettings;
import com.dorbetix.locationonphoto.geotag.mapcamera.R;

import androidx.navigation.ActionOnlyNavDirections;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SettingsAction extends Lambda implements Function0 {
    // Selects which settings entry was clicked.
    public final int type;
    public final FragSettings fragment;

    public SettingsAction(FragSettings fragment, int type) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // The first argument is the settings destination id, passed alongside the action
                // that leads to the premium screen.
                this.fragment.navigateTo(R.id.fragSettings, new ActionOnlyNavDirections(R.id.toPremium));
                return Unit.INSTANCE;
            case 1:
                this.fragment.navigateTo(R.id.fragSettings, new ActionOnlyNavDirections(R.id.action_fragSettings_to_fragCustomization));
                return Unit.INSTANCE;
            case 2:
                this.fragment.navigateTo(R.id.fragSettings, new ActionOnlyNavDirections(R.id.action_fragSettings_to_fragCustomization));
                return Unit.INSTANCE;
            case 3: {
                // getActivity returns null once the fragment is detached; the click then does
                // nothing but still returns Unit.
                FragmentActivity activity = this.fragment.getActivity();
                if (activity != null) {
                    // startActivity throws ActivityNotFoundException when no app handles a VIEW
                    // intent for the URL; catching it keeps the click from crashing the app.
                    try {
                        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(activity.getString(R.string.url_privacy_policy))));
                    } catch (Exception ignored) {
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                FragmentActivity activity = this.fragment.getActivity();
                if (activity != null) {
                    try {
                        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(activity.getString(R.string.url_privacy_policy))));
                    } catch (Exception ignored) {
                    }
                }
                return Unit.INSTANCE;
            }
            case 5:
                AppLinks.openLink(this.fragment.getActivity());
                return Unit.INSTANCE;
            case 6:
                AppLinks.openLink(this.fragment.getActivity());
                return Unit.INSTANCE;
            case 7:
                AppLinks.openOtherLink(this.fragment.getActivity());
                return Unit.INSTANCE;
            // Gives 8 and any other value, negative ones included, the same target as 7.
            default:
                AppLinks.openOtherLink(this.fragment.getActivity());
                return Unit.INSTANCE;
        }
    }
}
