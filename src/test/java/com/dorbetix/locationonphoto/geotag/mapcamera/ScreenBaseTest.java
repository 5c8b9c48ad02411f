/*
 * Checks, under Robolectric, what every BindingFragment screen shares. A screen that is detached
 * and attached again keeps its root view, so onFirstViewCreated runs once while initViews runs on
 * each view creation, and the binding is null only while the screen is detached. A second test
 * pauses and resumes MainActivity twice on the settings destination. It then counts the
 * permissions.BackPressCallback instances registered with the back dispatcher and presses back
 * once.
 */
package com.dorbetix.locationonphoto.geotag.mapcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.di.KoinHolder;
import app.binding.ThreeTextBinding;
import app.lifecycle.BindingFragment;

import com.dorbetix.locationonphoto.geotag.mapcamera.ui.activities.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Collection;

/** The screens' common base: the kept root and its hooks, one back callback. */
@RunWith(RobolectricTestRunner.class)
public class ScreenBaseTest {
    @After
    public void tearDown() {
        // Clears the static container so that no test sees the one left by another.
        KoinHolder.koin = null;
    }

    /**
     * setup runs create, start and resume, and draining the looper after navigate lets the
     * navigation's fragment transaction finish before the caller inspects the screen.
     */
    private static MainActivity openAt(ActivityController<MainActivity> controller, int destination) {
        MainActivity activity = controller.setup().get();
        activity.navController.navigate(destination);
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** A screen of the exit layout that counts its two hooks. */
    public static final class CountingScreen extends BindingFragment<ThreeTextBinding> {
        /**
         * The test expects firstViews to stay at 1 and views to reach 2 after one detach and
         * attach.
         */
        int firstViews;
        int views;

        public CountingScreen() {
            // Inflates the exit screen's layout, whose binding is the ThreeTextBinding the test
            // checks for after reattaching.
            super(R.layout.frag_exit);
        }

        @Override
        public void onFirstViewCreated() {
            firstViews++;
        }

        @Override
        public void initViews() {
            views++;
        }
    }

    @Test
    public void theRootIsKeptSoTheFirstViewHookRunsOnceAndInitViewsOnEveryView() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentManager fm = activity.getSupportFragmentManager();
        CountingScreen screen = new CountingScreen();
        // commitNow runs each transaction synchronously, so the view and both hooks have run
        // before the next line.
        fm.beginTransaction().add(android.R.id.content, screen).commitNow();
        View root = screen.requireView();

        // Detaching tears down the view, and the base class clears binding then, as the next
        // assert shows.
        fm.beginTransaction().detach(screen).commitNow();
        assertEquals(null, screen.binding);
        fm.beginTransaction().attach(screen).commitNow();

        // The assert checks for the same instance, not just an equal view, so the root was kept
        // and not inflated again.
        assertSame(root, screen.requireView());
        assertTrue(screen.binding instanceof ThreeTextBinding);
        // One add plus one attach gives the first-view hook once and initViews twice.
        assertEquals(1, screen.firstViews);
        assertEquals(2, screen.views);
    }

    @Test
    public void repeatedResumesKeepOneBackCallbackAndBackPopsOnce() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        MainActivity activity = openAt(controller, R.id.fragSettings);
        // Two resume cycles would leave extra callbacks if one were added on each resume, yet the
        // count below must stay at one.
        controller.pause().resume().pause().resume();
        ShadowLooper.idleMainLooper();

        OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
        // The dispatcher's callback collection is private, so it is read by reflection through the
        // AndroidX field name onBackPressedCallbacks.
        Field field = OnBackPressedDispatcher.class.getDeclaredField("onBackPressedCallbacks");
        field.setAccessible(true);
        int screenCallbacks = 0;
        for (Object callback : (Collection<?>) field.get(dispatcher)) {
            if (callback instanceof permissions.BackPressCallback) screenCallbacks++;
        }
        assertEquals(1, screenCallbacks);

        // One press must pop settings to home and leave the activity running.
        dispatcher.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.homeScreen, activity.navController.getCurrentDestination().getId());
        assertTrue(!activity.isFinishing());
    }
}
