/*
 * Runs one premium-screen action, chosen at construction, against the FragPremium it was built
 * with. invoke can go back, change the selected plan, open a web page or start a purchase through
 * the view model's BillingManager. The first three plan ordinals are passed to
 * launchSubscriptionPurchase with a fixed plan id. Ordinal 3 runs a one-time in-app flow inline:
 * it reads Console.lastMessage as the billing connection's status and checks the manager's
 * product-details list before starting the Play Billing flow. Purchase results are reported by
 * calling onPurchaseFinished on the fragment's refreshTask, by logging a ConsoleMessage, or both,
 * and every return gives Unit.INSTANCE.
 */
package app.premium;

import billing.PurchaseCallback;
import billing.PurchaseParams;

import console.Console;

import messages.ConsoleMessage;

import app.analytics.AnalyticsLogger;

import app.crashreport.StringBuilderHelper;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.dorbetix.locationonphoto.geotag.mapcamera.R;
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.premium.FragPremium;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import plans.PlanPeriod;

import kotlin.Unit;

import app.ui.MultiCallback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import app.billing.BillingManager;

import products.InAppProductsState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A no-argument callback for the premium screen. $id picks the action: 0 goes back, 1 to 3 select
 * a plan, 4 purchases, 5 and 6 open the terms URL, and any other value opens subscription
 * management in the Play Store.
 */
public final class PremiumActionHandler extends Lambda<Object> implements Function0<Object> {

    /**
     * Selects the branch of invoke and stays fixed for the life of the object.
     */
    public final int $id;
    /**
     * Each action reads this screen's selection, view model and activity when invoke runs, not
     * when the handler is built.
     */
    public final FragPremium $fragment;

    public PremiumActionHandler(FragPremium fragPremium, int i) {
        // Arity 0 matches Function0, the Kotlin no-argument function type.
        super(0);
        $id = i;
        $fragment = fragPremium;
    }

    @Override
    public final Object invoke() {
        switch ($id) {
            case 0:
                $fragment.popCurrent();

                return Unit.INSTANCE;

            case 1:
                $fragment.updatePlanSelection(PlanPeriod.Weekly);

                return Unit.INSTANCE;
            case 2:
                $fragment.updatePlanSelection(PlanPeriod.Monthly);

                return Unit.INSTANCE;
            case 3:
                $fragment.updatePlanSelection(PlanPeriod.Yearly);

                return Unit.INSTANCE;

            case 4:
                // The plan is read when the action runs, so the latest updatePlanSelection decides
                // what is bought.
                PlanPeriod planPeriod = $fragment.selectedPlan;

                int ordinal = planPeriod.ordinal();
                // Starts as the yearly id, which ordinal 2 uses unchanged; ordinals 0 and 1
                // overwrite it before use.
                String str = "basic-plan-yearly";
                MultiCallback multiCallback = $fragment.refreshTask;

                // Ordinals 0, 1 and 2 go to launchSubscriptionPurchase with the weekly, monthly or
                // yearly id; 3 runs the in-app flow below; any higher ordinal does nothing.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal == 3) {
                                BillingManager billingManager = $fragment.getViewModel().getBilling();
                                FragmentActivity fragmentActivity12 = $fragment.getActivity();

                                // Throws if refreshTask is null, before any billing state is
                                // changed.
                                Intrinsics.checkNotNullParameter(multiCallback, "onPurchaseListener");

                                // The listener is stored on the manager first, so that the failure
                                // branches below, which read purchaseListener, report to this
                                // screen.
                                billingManager.purchaseListener = multiCallback;

                                // With no activity the flow cannot launch, and the listener gets
                                // the text of Console.lastMessage read right after the log call.
                                if (fragmentActivity12 == null) {
                                    Console.log(ConsoleMessage.ACTIVITY_REFERENCE_NOT_FOUND);

                                    PurchaseCallback purchaseCallback = billingManager.purchaseListener;

                                    if (purchaseCallback != null) {
                                        purchaseCallback.onPurchaseFinished(Console.lastMessage.message, false);
                                    }
                                } else {
                                    // Console.lastMessage stands for the connection's current
                                    // status; each value checked below ends this action with a
                                    // failed callback or a reconnect instead of a purchase.
                                    ConsoleMessage consoleMessage = Console.lastMessage;

                                    if (consoleMessage == ConsoleMessage.EMPTY_PRODUCT_ID_LIST) {
                                        multiCallback.onPurchaseFinished(consoleMessage.message, false);
                                    } else if (consoleMessage == ConsoleMessage.NO_INTERNET_CONNECTION) {
                                        // Reconnects only when the network is back and earlier
                                        // purchase params exist; startConnection gets the stored
                                        // product ids and params, and nothing is bought by this
                                        // action.
                                        if (!billingManager.isNetworkAvailable() || billingManager.productsCallback == null) {
                                            PurchaseCallback purchaseCallback2 = billingManager.purchaseListener;
                                            if (purchaseCallback2 != null) {
                                                purchaseCallback2.onPurchaseFinished(Console.lastMessage.message, false);
                                            }
                                        } else {
                                            InAppProductsState productIdsHolder = billingManager.getProductIdsHolder();
                                            PurchaseParams purchaseParams = billingManager.productsCallback;
                                            Intrinsics.checkNotNull(purchaseParams);
                                            billingManager.startConnection(productIdsHolder.productIds, purchaseParams);
                                        }
                                    } else if (consoleMessage != ConsoleMessage.CONNECTION_FAILED && consoleMessage != ConsoleMessage.CONNECTION_DISCONNECTED && consoleMessage != ConsoleMessage.CONNECTION_ESTABLISHING) {
                                        if (consoleMessage != ConsoleMessage.CONSOLE_PRODUCTS_IN_APP_FETCHING && consoleMessage != ConsoleMessage.CONSOLE_PRODUCTS_IN_APP_FETCHING_FAILED) {
                                            // Only the first details entry is checked here; an
                                            // empty list logs CONSOLE_PRODUCTS_IN_APP_NOT_EXIST,
                                            // which the next test turns into a failed callback.
                                            List<ProductDetails> productDetails = billingManager.getProductIdsHolder().productDetails;
                                            boolean isEmpty = productDetails.isEmpty();
                                            ProductDetails productDataItem = null;
                                            if (!isEmpty) {
                                                productDataItem = productDetails.get(0);
                                            }
                                            if (productDataItem == null) {
                                                Console.log(ConsoleMessage.CONSOLE_PRODUCTS_IN_APP_NOT_EXIST);
                                            }
                                            if (Console.lastMessage != ConsoleMessage.CONSOLE_PRODUCTS_IN_APP_NOT_EXIST) {
                                                // For each requested id, the inner loop walks the
                                                // fetched details while each one's id equals it. The
                                                // first detail with a different id logs NOT_FOUND,
                                                // fails the listener and ends invoke; running out of
                                                // details moves on to the next id. For example, ids
                                                // [a] with details [a] pass, while ids [a] with
                                                // details [a, b] fail on b.
                                                productLoop:
                                                for (String productId : (List<String>) billingManager.getProductIdsHolder().productIds) {
                                                    Iterator iterator = ((Iterable) billingManager.getProductIdsHolder().productDetails).iterator();
                                                    do {
                                                        if (!iterator.hasNext()) {
                                                            continue productLoop;
                                                        }
                                                    } while (Intrinsics.areEqual(productId, ((ProductDetails) iterator.next()).getProductId()));

                                                    Console.log(ConsoleMessage.CONSOLE_PRODUCTS_IN_APP_NOT_FOUND);

                                                    PurchaseCallback purchaseCallback3 = billingManager.purchaseListener;

                                                    if (purchaseCallback3 != null) {
                                                        purchaseCallback3.onPurchaseFinished("InApp -> All products are not found", false);
                                                    }
                                                    return Unit.INSTANCE;
                                                }

                                                // A response code other than 0, the library's OK
                                                // code, logs FEATURE_NOT_SUPPORTED and returns
                                                // without calling the listener.
                                                if (billingManager.getBillingClient().isFeatureSupported(BillingClient.FeatureType.PRODUCT_DETAILS).getResponseCode() != 0) {
                                                    Console.log(ConsoleMessage.FEATURE_NOT_SUPPORTED);
                                                    return Unit.INSTANCE;
                                                }

                                                // The list is read again, and only its first entry
                                                // is bought even when several ids were requested.
                                                List<ProductDetails> productsDetail = billingManager.getProductIdsHolder().productDetails;

                                                ProductDetails productDetailsItem;
                                                if (!productsDetail.isEmpty()) {
                                                    productDetailsItem = productsDetail.get(0);
                                                } else {
                                                    productDetailsItem = null;
                                                }

                                                if (productDetailsItem == null) {
                                                    Console.log(ConsoleMessage.CONSOLE_PRODUCTS_IN_APP_NOT_EXIST);
                                                } else {
                                                    // The library takes the offer token from the
                                                    // product's one-time offer.
                                                    BillingFlowParams.ProductDetailsParams.Builder productParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
                                                    productParamsBuilder.setProductDetails(productDetailsItem);

                                                    // The flow params hold exactly one product, put into
                                                    // a mutable list copy.
                                                    List<BillingFlowParams.ProductDetailsParams> listOf = java.util.Collections.singletonList(productParamsBuilder.build());
                                                    BillingFlowParams build = BillingFlowParams.newBuilder().setProductDetailsParamsList(new ArrayList<>(listOf)).build();
                                                    BillingResult launchBillingFlowResult = billingManager.getBillingClient().launchBillingFlow(fragmentActivity12, build);
                                                    Intrinsics.checkNotNullExpressionValue(launchBillingFlowResult, "billingClient.launchBill\u2026ity!!, billingFlowParams)");
                                                    // Codes 0 and 1 are the library's OK and
                                                    // USER_CANCELED, and any other code is logged as an
                                                    // exception; each result is only logged here, and
                                                    // this method does not call the listener on these
                                                    // branches.
                                                    int responseCode = launchBillingFlowResult.getResponseCode();

                                                    if (responseCode != 0) {
                                                        if (responseCode != 1) {
                                                            Console.log(ConsoleMessage.LAUNCHING_FLOW_INVOCATION_EXCEPTION_FOUND);
                                                            return Unit.INSTANCE;
                                                        } else {
                                                            Console.log(ConsoleMessage.LAUNCHING_FLOW_INVOCATION_USER_CANCELLED);
                                                            return Unit.INSTANCE;
                                                        }
                                                    } else {
                                                        Console.log(ConsoleMessage.LAUNCHING_FLOW_INVOCATION_SUCCESSFULLY);
                                                        return Unit.INSTANCE;
                                                    }
                                                }
                                                return Unit.INSTANCE;
                                            } else {
                                                // Reached when CONSOLE_PRODUCTS_IN_APP_NOT_EXIST is
                                                // current, whether it was logged just above or was
                                                // already set before this action.
                                                PurchaseCallback purchaseCallback4 = billingManager.purchaseListener;
                                                if (purchaseCallback4 != null) {
                                                    purchaseCallback4.onPurchaseFinished("InApp -> No product has been found", false);
                                                }
                                            }
                                        } else {
                                            // Reached while in-app products are still being
                                            // fetched or after their fetch failed; the listener
                                            // gets that status text.
                                            multiCallback.onPurchaseFinished(consoleMessage.message, false);
                                        }
                                    } else {
                                        // Reached while the connection has failed, has been
                                        // disconnected or is still being set up.
                                        multiCallback.onPurchaseFinished(consoleMessage.message, false);
                                    }
                                }
                            }
                        } else {
                            // Handling yearly plan purchase
                            BillingManager billingManager = $fragment.getViewModel().getBilling();
                            FragmentActivity fragmentActivity = $fragment.getActivity();
                            // The activity from getActivity may be null, and it is passed on with
                            // the refreshTask callback for launchSubscriptionPurchase to handle.
                            billingManager.launchSubscriptionPurchase(fragmentActivity, str, multiCallback);
                        }
                    } else {
                        str = "basic-plan-monthly";

                        // Handling monthly plan purchase
                        BillingManager billingManager2 = $fragment.getViewModel().getBilling();
                        FragmentActivity fragmentActivity2 = $fragment.getActivity();
                        billingManager2.launchSubscriptionPurchase(fragmentActivity2, str, multiCallback);
                    }
                } else {
                    str = "basic-plan-weekly";

                    // Handling weekly plan purchase
                    BillingManager billingManager3 = $fragment.getViewModel().getBilling();
                    FragmentActivity fragmentActivity3 = $fragment.getActivity();
                    billingManager3.launchSubscriptionPurchase(fragmentActivity3, str, multiCallback);
                }
                return Unit.INSTANCE;

            case 5:
                // A fragment with no activity ignores the action, and any failure to open the page
                // is dropped without logging.
                FragmentActivity activity = $fragment.getActivity();

                if (activity != null) {
                    try {
                        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(activity.getString(R.string.url_terms_of_use))));
                    } catch (Exception unused) {
                    }
                }

                return Unit.INSTANCE;
            case 6:
                // Does the same as case 5, so both ids open the same terms page.
                FragmentActivity activity2 = $fragment.getActivity();

                if (activity2 != null) {
                    try {
                        activity2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(activity2.getString(R.string.url_terms_of_use))));
                    } catch (Exception unused) {
                    }
                }

                return Unit.INSTANCE;
            default:
                // Opens the Play Store subscription management page for this app
                FragmentActivity activity3 = $fragment.getActivity();

                // Only ActivityNotFoundException is caught here, unlike the terms cases, so any
                // other exception from startActivity reaches the caller.
                if (activity3 != null) {
                    try {
                        // Adding the app's package name to the query opens the store page for this
                        // app's subscription.
                        activity3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/account/subscriptions?package=" + activity3.getPackageName())));
                    } catch (ActivityNotFoundException e2) {
                        try {
                            // The event and exception go to the analytics logger and the system
                            // log; if logging itself throws, the error goes to
                            // StringBuilderHelper.logError and invoke still returns normally.
                            AnalyticsLogger logger = AnalyticsLogger.getInstance();
                            logger.logEvent("openSubscriptions");
                            AnalyticsLogger.getInstance().recordException(e2);
                            Log.e("firebase_tag", String.valueOf(e2.getMessage()));
                        } catch (Exception loggingException) {
                            StringBuilderHelper.logError("firebase_tag", loggingException);
                        }
                    }
                }

                return Unit.INSTANCE;
        }
    }
}
