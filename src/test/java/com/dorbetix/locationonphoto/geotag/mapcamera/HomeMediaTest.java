/*
 * Robolectric tests of MainActivity's home screen run on media inserted into MediaStore through
 * the ContentResolver. Each test first puts the world in place (saved entries, granted
 * permissions, the ads flag in PreferencesStore) and then calls startHome(), because home reads
 * all of these as it starts. The view(), tap() and back() helpers work on the activity field that
 * startHome() sets, and each of them idles the looper and then reports or asserts the navigation
 * destination. The static AdState counter and the pending-action flag are reset before every test,
 * and Koin is cleared after every test, so the interstitial count always starts at zero.
 */
package com.dorbetix.locationonphoto.geotag.mapcamera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.KoinHolder;
import app.ads.AdState;
import com.dorbetix.locationonphoto.geotag.mapcamera.helpers.AppPermissions;
import utils.AdConfig;
import app.prefs.PreferencesStore;

import com.dorbetix.locationonphoto.geotag.mapcamera.helpers.models.Media;
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.activities.LoadingActivity;
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Home, saved media and the media preview, on media the camera saved to MediaStore. */
@RunWith(RobolectricTestRunner.class)
public class HomeMediaTest {
    /**
     * The extras that the system's permission request intent carries and that its result returns:
     * answer() finds the request by NAMES and replies with both NAMES and RESULTS.
     */
    private static final String NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private static final String RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";
    private Application app;
    private PreferencesStore prefs;
    /**
     * The controller is kept so that a test can pause and resume the activity, as when it returns
     * from another activity.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The same store the screens read through the Koin holder, so writes to its
        // sharedPreferences reach the app.
        prefs = KoinHolder.get(PreferencesStore.class);
        // Declares a camera on the device so that the camera-related features are offered.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        // the counter and the pending-action flag as the app starts them
        AdState.interstitialActionCount = 0;
        AdState.navigateAfterInterstitial = false;
    }

    @After
    public void tearDown() {
        KoinHolder.koin = null;
    }

    /** Saves an entry under Pictures/GPS Snap/ as the camera does, taken at the given second. */
    private Uri save(Uri collection, String name, String mime, long dateAdded) throws Exception {
        ContentResolver resolver = app.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/GPS Snap/");
        // The entry is inserted as pending, its bytes are written, and only then is it marked
        // ready; this is the order the camera follows.
        values.put(MediaStore.MediaColumns.IS_PENDING, 1);
        Uri uri = resolver.insert(collection, values);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            out.write(new byte[] {1, 2, 3});
        }
        ContentValues done = new ContentValues();
        done.put(MediaStore.MediaColumns.IS_PENDING, 0);
        // DATE_ADDED, in seconds, is what orders the media; it is set in the same update that
        // clears the pending flag.
        done.put(MediaStore.MediaColumns.DATE_ADDED, dateAdded);
        resolver.update(uri, done, null, null);
        return uri;
    }

    /** Home with two photos and, last, a video saved, the permissions held, ads off; the media newest first. */
    private List<Uri> homeWithMedia() throws Exception {
        // The dates 1000, 2000 and 3000 make the video the newest, so the expected order is video,
        // second photo, first photo.
        Uri first = save(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1.jpg", "image/jpeg", 1_000);
        Uri second = save(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "2.jpg", "image/jpeg", 2_000);
        Uri video = save(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "3.mp4", "video/mp4", 3_000);
        // The permissions are granted and the ads turned off before start, so home neither asks
        // for permissions nor sends a tap through an interstitial.
        grant();
        prefs.sharedPreferences.edit().putBoolean(PreferencesStore.KEY_ADS_ENABLED, false).commit();
        startHome();
        return Arrays.asList(video, second, first);
    }

    private void grant() {
        shadowOf(app).grantPermissions(AppPermissions.REQUIRED_PERMISSIONS);
    }

    private void startHome() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        ShadowLooper.idleMainLooper();
    }

    private Fragment shown() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The view of this layout id on the screen shown now. */
    private <V extends View> V view(int id) {
        // The lookup goes through the fragment shown now, so after a navigation it finds the view
        // on the new screen.
        return shown().requireView().findViewById(id);
    }

    private int tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
        // Returns the destination after the tap's navigation has run, so that callers can assert
        // where the tap led.
        return activity.navController.getCurrentDestination().getId();
    }

    private static void tapItem(RecyclerView list, int position) {
        // An exact 1080 by 1920 measure and layout binds the holders for the visible positions;
        // without it the lookup below finds none.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    private String captureType() {
        // The capture buttons share one destination and differ only in this argument on the
        // current back-stack entry.
        return activity.navController.getCurrentBackStackEntry().getArguments().getString("captureType");
    }

    private void back() throws InterruptedException {
        activity.navController.popBackStack();
        ShadowLooper.idleMainLooper();
        // Back on home the strip is submitted again; its differ compares the lists on a background
        // thread and posts the result, which a user's next tap comes well after.
        Thread.sleep(100);
        ShadowLooper.idleMainLooper();
        assertEquals("back on home stays home", R.id.homeScreen, activity.navController.getCurrentDestination().getId());
    }

    @Test
    public void homeShowsTheSavedMediaNewestFirstAndEachButtonOpensItsScreen() throws Exception {
        List<Uri> newestFirst = homeWithMedia();
        assertEquals(View.VISIBLE, view(R.id.mediaViews).getVisibility());
        List<Uri> strip = new ArrayList<>();
        // Reads the list the strip's adapter is showing and compares the URIs in order with the
        // expected newest-first list.
        for (Media media : ((media.MediaAdapter) this.<RecyclerView>view(R.id.recycler).getAdapter()).getCurrentList()) strip.add(media.getUri());
        assertEquals(newestFirst, strip);

        // Picture, video and QR all open nav_settings; the captureType argument, "image", "video"
        // or "qrCode", tells them apart.
        assertEquals(R.id.nav_settings, tap(view(R.id.btnPicture)));
        assertEquals("image", captureType());
        back();
        assertEquals(R.id.nav_settings, tap(view(R.id.btnVideo)));
        assertEquals("video", captureType());
        back();
        assertEquals(R.id.nav_settings, tap(view(R.id.btnQr)));
        assertEquals("qrCode", captureType());
        back();
        assertEquals(R.id.fragStampTemplates, tap(view(R.id.btnTemplates)));
        back();
        assertEquals(R.id.fragMedia, tap(view(R.id.btnSeeAll)));
    }

    /** Answers the permission request the system shows, as the user would; returns what it asked for. */
    private String[] answer(int result) {
        Intent request;
        do {
            // Skips any activity started for a result that is not the permission request, that is,
            // any intent without the NAMES extra.
            request = shadowOf(activity).getNextStartedActivityForResult().intent;
        } while (!request.hasExtra(NAMES));
        String[] names = request.getStringArrayExtra(NAMES);
        int[] results = new int[names.length];
        Arrays.fill(results, result);
        // Delivers RESULT_OK with the names and one shared result per name, the shape the
        // activity's permission launcher reads.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra(NAMES, names).putExtra(RESULTS, results));
        ShadowLooper.idleMainLooper();
        return names;
    }

    @Test
    public void withoutThePermissionsACaptureButtonAsksForThemAndADenialOffersTheSettings() {
        // With no permissions granted, home asks for the media permissions as soon as it opens.
        startHome();
        assertArrayEquals("home asks for the media it shows", AppPermissions.MEDIA_PERMISSIONS, answer(PackageManager.PERMISSION_GRANTED));

        // The video button stays on home and asks for every required permission; denying them
        // brings up the dialog that offers the settings.
        assertEquals(R.id.homeScreen, tap(view(R.id.btnVideo)));
        assertArrayEquals(AppPermissions.REQUIRED_PERMISSIONS, answer(PackageManager.PERMISSION_DENIED));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aTapOnTheStripOrTheGridOpensThePreviewWithTheVideoIconOnlyForTheVideo() throws Exception {
        homeWithMedia();
        // Position 0 of the strip is the video, the newest entry, so its preview shows the video
        // icon.
        tapItem(view(R.id.recycler), 0);
        assertEquals(R.id.fragMediaPreview, activity.navController.getCurrentDestination().getId());
        assertEquals(View.VISIBLE, view(R.id.videoIcon).getVisibility());
        back();

        assertEquals(R.id.fragMedia, tap(view(R.id.btnSeeAll)));
        RecyclerView grid = view(R.id.recyclerView);
        assertTrue(grid.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(3, grid.getAdapter().getItemCount());
        // Position 1 of the grid is the second photo, so its preview hides the video icon.
        tapItem(grid, 1);
        assertEquals(R.id.fragMediaPreview, activity.navController.getCurrentDestination().getId());
        assertEquals(View.GONE, view(R.id.videoIcon).getVisibility());
    }

    @Test
    public void everyIntervalthActionGoesThroughTheInterstitialAndOpensOnReturnUnlessPremium() throws Exception {
        grant();
        prefs.sharedPreferences.edit().putBoolean(PreferencesStore.KEY_ADS_ENABLED, true).commit();
        startHome();
        // With ads on, each action before the interval's last opens directly; for example, with an
        // interval of 3, the first two taps open the templates and the third waits for the ad.
        for (int action = 1; action < AdConfig.interstitialInterval; action++) {
            assertEquals(R.id.fragStampTemplates, tap(view(R.id.btnTemplates)));
            back();
        }
        // Empties the queue so that the next started activity read is the one the interval's last
        // tap starts.
        shadowOf(activity).clearNextStartedActivities();
        assertEquals("the interval's last action waits for the ad", R.id.homeScreen, tap(view(R.id.btnTemplates)));
        Intent loading = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoadingActivity.class.getName(), loading.getComponent().getClassName());
        assertEquals("interstitialAd", loading.getStringExtra("adType"));

        // Runs the loading activity, then pauses and resumes home as on a return, and the pending
        // navigation runs on resume.
        Robolectric.buildActivity(LoadingActivity.class, loading).setup();
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        assertEquals("the pending action runs on return", R.id.fragStampTemplates, activity.navController.getCurrentDestination().getId());
        back();

        // Marks the user as premium and sets the counter one short of the interval, so the next
        // tap would be the ad's turn; no activity starts, and the templates open directly.
        prefs.saveOldPurchase(true);
        AdState.interstitialActionCount = AdConfig.interstitialInterval - 1;
        assertEquals(R.id.fragStampTemplates, tap(view(R.id.btnTemplates)));
        assertNull("no ad for premium", shadowOf(activity).getNextStartedActivity());
    }
}
