package com.dorbetix.locationonphoto.geotag.mapcamera;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ManifestTest {
    @Test
    public void launcherIntentResolvesToEntranceActivityUnderMainApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        assertEquals(1, found.size());
        assertEquals(BuildInfo.PACKAGE + ".ui.activities.EntranceActivity", found.get(0).activityInfo.name);
        // Robolectric puts the configured application in the ApplicationInfo: read the manifest itself
        Element application = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File("src/main/AndroidManifest.xml")).getElementsByTagName("application").item(0);
        assertEquals(".MainApp", application.getAttribute("android:name"));
    }

    private static final class BuildInfo {
        static final String PACKAGE = "com.dorbetix.locationonphoto.geotag.mapcamera";
    }
}
