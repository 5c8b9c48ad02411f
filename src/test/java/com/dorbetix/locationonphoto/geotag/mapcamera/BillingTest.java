/*
 * Robolectric tests of BillingManager against BillingStandIn, a store whose paid products the
 * tests choose with setPurchased. setUp resets the store, takes BillingManager from Koin and
 * clears the saved purchase flag; tearDown resets the store and nulls KoinHolder.koin. Each test
 * connects first, because connect checks that the product details were fetched before anything is
 * bought. Store queries partly run off the main thread, so settle interleaves looper idles with
 * short sleeps. Results records each purchase result as "message:success" and each old-purchase
 * check as a boolean.
 */
package com.dorbetix.locationonphoto.geotag.mapcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.di.KoinHolder;
import app.billing.BillingManager;
import app.prefs.PreferencesStore;
import billing.PurchaseCallback;
import billing.PurchaseParams;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingStandIn;
import com.android.billingclient.api.Purchase;
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.activities.MainActivity;
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.premium.FragPremium;

import console.Console;
import messages.ConsoleMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The billing rules (the Console states that stop a purchase, the product a base plan buys, the
 * acknowledgement of a made purchase) and the premium screen's job, on the stand-in store.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class)
public class BillingTest {
    private BillingManager billing;
    private FragmentActivity activity;

    @Before
    public void setUp() {
        BillingStandIn.reset();
        billing = KoinHolder.get(BillingManager.class);
        KoinHolder.get(PreferencesStore.class).saveOldPurchase(false);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        BillingStandIn.reset();
        // MainApp starts the app's Koin once per application: let the next test's MainApp start it again.
        KoinHolder.koin = null;
    }

    /** Lets the main thread and the IO queries run until the connection's work is done. */
    private void settle() throws InterruptedException {
        // 100 rounds of idle plus a 5 ms sleep give the background queries about half a second to
        // post their results; the last idle runs whatever the final sleep let in.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Results connect() throws InterruptedException {
        Results connection = new Results();
        // The package name is the only entry in the list; connection receives the old-purchase
        // result.
        billing.startConnection(Collections.singletonList(activity.getPackageName()), connection);
        settle();
        // Three product details and one entry in the product ids holder must be fetched before any
        // purchase can be tested.
        assertEquals(3, billing.getProductDetailsHolder().productDetails.size());
        assertEquals(1, billing.getProductIdsHolder().productDetails.size());
        return connection;
    }

    /**
     * For each Console state in stops, launchSubscriptionPurchase must report failure to the
     * stored purchaseListener rather than the new caller, leave Console.lastMessage as it was, and
     * leave busy false. SUB_NOT_EXIST and a null activity are then checked in the same way.
     */
    @Test
    public void consoleStatesThatStopAPurchase() throws InterruptedException {
        connect();
        ConsoleMessage[] stops = {
                ConsoleMessage.CONNECTION_FAILED,
                ConsoleMessage.CONSOLE_PRODUCTS_SUB_FETCHING,
        };
        for (ConsoleMessage stop : stops) {
            Results earlier = new Results();
            Results caller = new Results();
            // The listener is set by hand so the test can tell the stored listener apart from the
            // callback passed in.
            billing.purchaseListener = earlier;
            // Console.lastMessage is the static state the manager reads to decide whether a
            // purchase may start.
            Console.lastMessage = stop;
            billing.launchSubscriptionPurchase(activity, "basic-plan-monthly", caller);
            settle();
            // The failure goes to the listener already stored; no flow starts.
            assertEquals(stop.name(), Collections.singletonList(stop.message + ":false"), earlier.purchases);
            assertTrue(stop.name(), caller.purchases.isEmpty());
            assertEquals(stop, Console.lastMessage);
            assertFalse(billing.busy);
        }

        Results earlier = new Results();
        billing.purchaseListener = earlier;
        Console.lastMessage = ConsoleMessage.CONSOLE_PRODUCTS_SUB_NOT_EXIST;
        billing.launchSubscriptionPurchase(activity, "basic-plan-monthly", new Results());
        // No settle before this assertion, so the failure is reported synchronously.
        assertEquals(Collections.singletonList("SUB -> No product has been found:false"), earlier.purchases);

        earlier = new Results();
        billing.purchaseListener = earlier;
        Console.lastMessage = ConsoleMessage.CONSOLE_PRODUCTS_SUB_AVAILABLE;
        // A null activity with products available fails with ACTIVITY_REFERENCE_NOT_FOUND, which
        // also becomes the new Console.lastMessage.
        billing.launchSubscriptionPurchase(null, "basic-plan-monthly", new Results());
        assertEquals(ConsoleMessage.ACTIVITY_REFERENCE_NOT_FOUND, Console.lastMessage);
        assertEquals(Collections.singletonList(ConsoleMessage.ACTIVITY_REFERENCE_NOT_FOUND.message + ":false"), earlier.purchases);
    }

    /**
     * For each plan, the store is reset and only that plan's product is marked paid. Launching all
     * three plans must succeed only for that plan and report PURCHASING_USER_CANCELLED for the
     * other two. Exactly one acknowledged subscription, for that product, must remain in the
     * store.
     */
    @Test
    public void aConnectionFindsNoPurchaseUntilEachBasePlanHasBoughtItsOwnProduct() throws InterruptedException {
        // The first connection finds no earlier purchase, so oldPurchases is [false].
        assertEquals(Collections.singletonList(false), connect().oldPurchases);
        String[][] plans = {
                {"basic-plan-weekly", "basic_product_weekly"},
                {"basic-plan-monthly", "basic_product_monthly"},
                {"basic-plan-yearly", "basic_product_yearly"},
        };
        for (String[] plan : plans) {
            BillingStandIn.reset();
            BillingStandIn.setPurchased(plan[1]);
            for (String[] other : plans) {
                Results caller = new Results();
                billing.launchSubscriptionPurchase(activity, other[0], caller);
                settle();
                // Comparing references works because both loops walk the same array rows.
                boolean bought = other == plan;
                // For example, with basic_product_monthly set, basic-plan-weekly records
                // "<cancelled message>:false" and basic-plan-monthly records "Successfully
                // Purchased:true".
                assertEquals(plan[1] + " set, " + other[0] + " bought",
                        Collections.singletonList((bought ? "Successfully Purchased" : ConsoleMessage.PURCHASING_USER_CANCELLED.message) + ":" + bought),
                        caller.purchases);
            }
            // Three flows ran, yet the store holds a subscription only for this plan's product.
            List<Purchase> owned = BillingStandIn.purchases(BillingClient.ProductType.SUBS);
            assertEquals(1, owned.size());
            assertEquals(Collections.singletonList(plan[1]), owned.get(0).getProducts());
            assertTrue("the store holds the purchase acknowledged", owned.get(0).isAcknowledged());
        }

        // The next connection finds the purchase.
        Results connection = new Results();
        // The store still holds the last plan's acknowledged purchase from the loop, so this
        // connection reports true.
        billing.startConnection(Collections.singletonList(activity.getPackageName()), connection);
        settle();
        assertEquals(Collections.singletonList(true), connection.oldPurchases);
    }

    /**
     * Walks the premium screen from home: open it, pick weekly, buy unpaid, pick monthly, buy
     * paid, then check home and reopen the screen.
     */
    @Test
    public void premiumScreenBuysAPlan() throws InterruptedException {
        connect();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        View premiumButton = main.getBinding().getBtnPremium();
        // The premium button shows because setUp cleared the purchase flag.
        assertEquals(View.VISIBLE, premiumButton.getVisibility());
        premiumButton.performClick();
        settle();
        View screen = shownPremium(main).requireView();
        View weekly = screen.findViewById(R.id.btnWeekly);
        View monthly = screen.findViewById(R.id.btnMonthly);
        View yearly = screen.findViewById(R.id.btnYearly);
        View purchase = screen.findViewById(R.id.btnPurchase);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.viewBeforePurchase).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.viewAfterPurchase).getVisibility());

        weekly.performClick();
        // getCreatedFromResId reads which drawable resource each background was built from: the
        // picked plan gets the yellow frame and the other two get the velvet frame.
        assertEquals(R.drawable.bg_frame_yellow, shadowOf(weekly.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.bg_frame_velvet, shadowOf(monthly.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.bg_frame_velvet, shadowOf(yearly.getBackground()).getCreatedFromResId());

        // Only the monthly plan is paid for: the weekly flow ends unpaid, with the failure
        // message, and leaves the user without premium.
        BillingStandIn.setPurchased("basic_product_monthly");
        purchase.performClick();
        settle();
        assertEquals(ConsoleMessage.PURCHASING_USER_CANCELLED.message, ShadowToast.getTextOfLatestToast());
        assertFalse(billing.isPurchased());
        // The unpaid weekly flow leaves no subscription behind in the store.
        assertTrue(BillingStandIn.purchases(BillingClient.ProductType.SUBS).isEmpty());

        monthly.performClick();
        // Monthly is now picked, which matches the product setPurchased marked, so this flow
        // succeeds.
        purchase.performClick();
        settle();
        assertTrue(billing.isPurchased());
        // The screen closes back to home, where the premium button is gone.
        assertEquals(R.id.homeScreen, main.navController.getCurrentDestination().getId());
        assertEquals(View.GONE, premiumButton.getVisibility());

        // Reopened as a premium user, the screen shows the after-purchase view in place of the
        // plans.
        main.navController.navigate(R.id.premiumFragment);
        settle();
        View again = shownPremium(main).requireView();
        assertEquals(View.VISIBLE, again.findViewById(R.id.viewAfterPurchase).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.viewBeforePurchase).getVisibility());
    }

    /**
     * Fragments from the nav host are held in the activity's fragment manager, so each host's
     * child fragments are searched. Only a resumed FragPremium counts, so one left on the back
     * stack is never returned.
     */
    private static FragPremium shownPremium(MainActivity main) {
        for (Fragment host : main.getSupportFragmentManager().getFragments()) {
            for (Fragment shown : host.getChildFragmentManager().getFragments()) {
                if (shown instanceof FragPremium && shown.isResumed()) {
                    return (FragPremium) shown;
                }
            }
        }
        throw new AssertionError("the premium screen is not shown");
    }

    /** Records what billing reports. */
    private static final class Results implements PurchaseCallback, PurchaseParams {
        final List<String> purchases = new ArrayList<>();
        final List<Boolean> oldPurchases = new ArrayList<>();

        @Override
        public void onPurchaseResult(String message, boolean success) {
            purchases.add(message + ":" + success);
        }

        @Override
        public void onConnectionResult(String message, boolean connected) {
        }

        @Override
        public void onOldPurchaseResult(boolean result) {
            oldPurchases.add(result);
        }

        @Override
        public void onDisconnected() {
        }
    }
}
