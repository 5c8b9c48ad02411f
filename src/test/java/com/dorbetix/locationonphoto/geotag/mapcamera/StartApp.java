/*
 * Finds the launcher activity through the package manager, then walks a chain of at most five
 * activities. Each activity is built with its intent, idled, reported, given five seconds of
 * looper time and reported again. The intent it started next becomes the following step. The decor
 * view of the last activity built is drawn to a bitmap. load, destination and screenshot are
 * static helpers that the loop calls.
 */
package com.dorbetix.locationonphoto.geotag.mapcamera;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host-side start (README: "Start the app"): launches the app in Robolectric as the launcher
 * does, lets the main looper run, follows the activities it starts, prints each activity and its
 * navigation destination, and writes a PNG of the last screen to target/screen.png.
 * Run on its own (surefire leaves it out of the tests): mvn -q test -Dtest=StartApp
 * Robolectric draws natively (robolectric.properties: graphicsMode=NATIVE).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private static final String PACKAGE = "com.dorbetix.locationonphoto.geotag.mapcamera";

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("start: application " + app.getClass().getName());
        // Matches the launcher's own query, MAIN with the LAUNCHER category, restricted to this
        // app's package.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
        if (found.isEmpty()) {
            System.out.println("start: no launcher activity in the manifest");
            return;
        }
        // Only the first match is used, and any other launcher activities are ignored.
        intent.setComponent(new ComponentName(app, found.get(0).activityInfo.name));
        Activity shown = null;
        // Five steps bound the walk, so activities that keep starting each other cannot loop
        // forever, and the loop ends early when an activity starts nothing.
        for (int step = 0; intent != null && step < 5; step++) {
            String name = intent.getComponent().getClassName();
            // setup runs create, start, postCreate, resume and visible, so the screen is laid out
            // before the looper is idled.
            shown = Robolectric.buildActivity(load(name), intent).setup().get();
            ShadowLooper.idleMainLooper();
            System.out.println("start: activity " + name + destination(shown));
            // the screens' own timers (splash ticks, the premium offer's 3 s) run their course
            ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
            System.out.println("start: after 5 s, activity " + name + destination(shown) + (shown.isFinishing() ? " (finishing)" : ""));
            // The next intent this activity started, or null, which ends the loop.
            intent = shadowOf(shown).getNextStartedActivity();
        }
        if (shown != null) screenshot(shown.getWindow().getDecorView());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> load(String name) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(name);
    }

    private static String destination(Activity activity) {
        // Only a FragmentActivity has a support fragment manager to search for a NavHostFragment,
        // so other activities report no destination.
        if (!(activity instanceof FragmentActivity)) return "";
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof NavHostFragment) {
                NavDestination d = ((NavHostFragment) f).getNavController().getCurrentDestination();
                // The destination is printed by its resource entry name, such as homeScreen,
                // rather than by a number.
                if (d != null) return ", destination " + activity.getResources().getResourceEntryName(d.getId());
            }
        }
        return "";
    }

    private static void screenshot(View root) throws Exception {
        // A view not yet measured has zero size, so the bitmap falls back to 1080 by 1920 pixels.
        int w = root.getWidth() > 0 ? root.getWidth() : 1080, h = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream fails if no target
        // folder exists there.
        File out = new File("target/screen.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("start: screen written to " + out.getPath());
    }
}
