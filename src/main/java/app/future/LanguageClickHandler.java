/*
 * One class serves two roles, chosen by kind. As a Function1, invoke handles kinds 12, 14 and 23
 * and returns Unit. As an InterstitialCallback, success and failure both go to settle, which
 * handles kinds 15 and 22. A kind used in the wrong role throws IllegalStateException. The owner
 * is cast to the screen class its kind expects, so a mismatched owner throws ClassCastException.
 */
package app.future;

import android.os.Bundle;

import com.dorbetix.locationonphoto.geotag.mapcamera.R;
import com.dorbetix.locationonphoto.geotag.mapcamera.helpers.models.LanguageItem;
import com.dorbetix.locationonphoto.geotag.mapcamera.helpers.models.Media;
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.home.FragHome;
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.media.FragMedia;
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.permissions.FragPermissionGranted;
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.splash.FragSplashStart;
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.splash.SplashLanguage;

import analytics.ScreenTracker;
import app.ads.callback.InterstitialCallback;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import preview.MediaPreviewViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click and ad-load handlers of several screens; {@code kind} says which, and {@code owner} is the
 * screen. As a click handler: 12, a tap on the home screen's recent-media strip, and 14, a tap in
 * the saved-media grid, open that photo or video in the media preview; 23, a tap in the language
 * list, marks that language as chosen. As an interstitial load callback, once the load has
 * settled (loaded or failed): 15, the permission-granted screen no longer waits for the ad; 22,
 * the start screen's interstitial is ready to be shown.
 */
public final class LanguageClickHandler implements Function1<Object, Object>, InterstitialCallback {
    public final Object owner;
    public final int kind;

    public LanguageClickHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        // The item must be a Media for kinds 12 and 14 and a LanguageItem for 23; the casts below
        // throw otherwise.
        switch (this.kind) {
            case 12: {
                FragHome home = (FragHome) this.owner;
                // The directions carry the item, and its uri is read only when the navigation asks
                // for arguments.
                home.navigateTo(R.id.homeScreen, new PreviewDirections(R.id.action_fragHome_to_fragMediaPreview, (Media) item));
                return Unit.INSTANCE;
            }
            case 14: {
                FragMedia media = (FragMedia) this.owner;
                // Same flow as kind 12, with the media grid's own action and destination id.
                media.navigateTo(R.id.fragMedia, new PreviewDirections(R.id.action_fragMedia_to_fragMediaPreview, (Media) item));
                return Unit.INSTANCE;
            }
            case 23: {
                LanguageItem language = (LanguageItem) item;
                SplashLanguage splashLanguage = (SplashLanguage) this.owner;
                // The chosen item is recorded on the screen before the shared list is changed.
                splashLanguage.defaultLanguage = language;
                // This list is changed in place, so every holder of the same list sees the new
                // flags.
                ArrayList<LanguageItem> languageList = ScreenTracker.getLanguageItems();
                // Items are matched by name, so every item sharing the chosen name is selected and
                // all others are cleared.
                for (LanguageItem next : languageList) {
                    // Example: with rows English, Urdu and French, tapping Urdu leaves only Urdu
                    // selected. The comparison is case-sensitive, so "urdu" would not match
                    // "Urdu".
                    next.setSelected(next.getLanguageName().equals(language.getLanguageName()));
                }
                // The same list instance goes back to the adapter, which redraws its rows.
                splashLanguage.adapterCountry.submitList(languageList);
                // The choice is stored where the activities read their locale, and the flow goes on.
                android.content.Context context = splashLanguage.getContext();
                // If the screen is already detached, nothing is stored and no navigation happens,
                // but the selection above has already changed.
                if (context != null) {
                    // Mode 0 is MODE_PRIVATE. apply updates the in-memory preferences at once and
                    // writes to disk in the background.
                    context.getSharedPreferences("MySharedPref", 0).edit().putString("lang", language.getLanguageCode()).apply();
                    // Navigation runs only after the language code is queued for saving.
                    splashLanguage.navigateTo(com.dorbetix.locationonphoto.geotag.mapcamera.R.id.nav_language, new ActionOnlyNavDirections(com.dorbetix.locationonphoto.geotag.mapcamera.R.id.action_nav_language_to_fragOnboarding));
                }
                return Unit.INSTANCE;
            }
            default:
                // Kinds 15 and 22 are ad callbacks, so invoking them as click handlers is an
                // error.
                throw new IllegalStateException("LanguageClickHandler kind " + this.kind + " is not a click handler");
        }
    }

    @Override
    public final void onAdLoaded() {
        // Success and failure both call settle, so the screen cannot tell which happened.
        settle();
    }

    @Override
    public final void onFailed(String error) {
        settle();
    }

    /** A load that failed counts as settled too: the screen goes on without the ad. */
    private void settle() {
        switch (this.kind) {
            // The flag is set the same way whether or not the interstitial is available.
            case 15:
                ((FragPermissionGranted) this.owner).setRequesting(true);
                return;
            // Only the flag is set here; this callback does not navigate.
            case 22:
                ((FragSplashStart) this.owner).navigated = true;
                return;
            default:
                // Click-handler kinds have no ad role and fail here.
                throw new IllegalStateException("LanguageClickHandler kind " + this.kind + " is not an ad callback");
        }
    }

    /** The way to the media preview from a screen's action, with the item's uri as media_path. */
    private static final class PreviewDirections implements NavDirections {
        /**
         * Both fields are fixed when a tap creates the directions.
         */
        private final int actionId;
        private final Media media;

        PreviewDirections(int actionId, Media media) {
            this.actionId = actionId;
            this.media = media;
        }

        @Override
        public int getActionId() {
            return this.actionId;
        }

        @Override
        public Bundle getArguments() {
            // A new MediaPreviewViewModel and Bundle are built on every call, with the uri's
            // string form stored as the preview's argument.
            return new MediaPreviewViewModel(this.media.getUri().toString()).toBundle();
        }
    }
}
