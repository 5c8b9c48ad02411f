/*
 * Checks the application class and the launcher entry: the application runs as MainApp, and
 * exactly one activity in the package answers the MAIN and LAUNCHER intent, namely
 * EntranceActivity. The Koin holder is cleared after the test so that later tests start with a new
 * container.
 */
package com.dorbetix.locationonphoto.geotag.mapcamera;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import app.di.KoinHolder;

import com.dorbetix.locationonphoto.geotag.mapcamera.ui.activities.EntranceActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ManifestTest {
    @After
    public void tearDown() {
        KoinHolder.koin = null;
    }

    @Test
    public void launcherIntentResolvesToEntranceActivityUnderMainApp() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(MainApp.class, app.getClass());
        // setPackage limits the query to this app's own activities.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        // Exactly one match means the launcher has a single entry point to start from.
        assertEquals(1, found.size());
        assertEquals(EntranceActivity.class.getName(), found.get(0).activityInfo.name);
    }
}
