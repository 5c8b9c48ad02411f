// STAND-IN for the Play Store behind Play Billing: its products, and purchases only a test sets.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the Play Store that Play Billing talks to; under Robolectric there is none. It is
 * what the stand-in billing client (e2.b_2) answers: details of the app's three subscriptions and
 * of any in-app product it is asked about, no purchases, and a purchase flow that ends unpaid (the
 * user cancelled) unless a test's own call to setPurchased(productId) has set a purchase for that
 * product id. Nothing in the app calls setPurchased or reset, so no start, setting or default here
 * makes anyone premium. It sits in Play Billing's package because the library builds
 * ProductDetails only there, from the JSON the store sends.
 */
public final class BillingStandIn {
    /** Product id, base plan id, billing period, price in micros and formatted price of each subscription. */
    private static final String[][] SUBSCRIPTIONS = {
            {"basic_product_weekly", "basic-plan-weekly", "P1W", "2990000", "$2.99"},
            {"basic_product_monthly", "basic-plan-monthly", "P1M", "5990000", "$5.99"},
            {"basic_product_yearly", "basic-plan-yearly", "P1Y", "29990000", "$29.99"},
    };

    private static final Set<String> purchasable = new HashSet<>();
    /** The purchases made through a flow, by purchase token, each with its product type. */
    private static final Map<String, Purchase> owned = new LinkedHashMap<>();
    private static final Map<String, String> ownedTypes = new LinkedHashMap<>();
    private static int purchaseCount;

    private BillingStandIn() {
    }

    /** For tests only: a purchase flow for this product id ends paid. */
    public static synchronized void setPurchased(String productId) {
        purchasable.add(productId);
    }

    /** For tests only: forgets the purchases set and made, as a fresh store. */
    public static synchronized void reset() {
        purchasable.clear();
        owned.clear();
        ownedTypes.clear();
    }

    /** The details the store answers for one product; null for a subscription it does not sell. */
    public static ProductDetails productDetails(String productId, String productType) {
        try {
            JSONObject json = new JSONObject()
                    .put("productId", productId)
                    .put("type", productType)
                    .put("title", productId)
                    .put("name", productId)
                    .put("description", productId);
            if (BillingClient.ProductType.SUBS.equals(productType)) {
                String[] plan = subscription(productId);
                if (plan == null) {
                    return null;
                }
                JSONObject phase = new JSONObject()
                        .put("billingPeriod", plan[2])
                        .put("priceAmountMicros", Long.parseLong(plan[3]))
                        .put("priceCurrencyCode", "USD")
                        .put("formattedPrice", plan[4])
                        .put("recurrenceMode", ProductDetails.RecurrenceMode.INFINITE_RECURRING)
                        .put("billingCycleCount", 0);
                JSONObject offer = new JSONObject()
                        .put("basePlanId", plan[1])
                        .put("offerIdToken", "standin-offer-" + plan[1])
                        .put("pricingPhases", new JSONArray().put(phase))
                        .put("offerTags", new JSONArray());
                json.put("subscriptionOfferDetails", new JSONArray().put(offer));
            } else {
                // Any product id that is not a subscription gets this same $9.99 offer, whereas
                // the Play Store answers only for products that are set up for the app.
                json.put("oneTimePurchaseOfferDetails", new JSONObject()
                        .put("priceAmountMicros", 9990000L)
                        .put("priceCurrencyCode", "USD")
                        .put("formattedPrice", "$9.99")
                        .put("offerIdToken", "standin-offer-" + productId));
            }
            return new ProductDetails(json.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The purchases of this product type that the user holds. */
    public static synchronized List<Purchase> purchases(String productType) {
        List<Purchase> result = new ArrayList<>();
        for (Map.Entry<String, Purchase> entry : owned.entrySet()) {
            if (productType.equals(ownedTypes.get(entry.getKey()))) {
                result.add(entry.getValue());
            }
        }
        return result;
    }

    /** How a purchase flow for the product ends: the new, unacknowledged purchase, or null when unpaid. */
    public static synchronized Purchase completeFlow(String packageName, String productId, String productType) {
        if (!purchasable.contains(productId)) {
            return null;
        }
        // Tokens come from a plain counter that reset does not clear, so each token is new for the
        // life of the class; the Play Store's tokens are opaque strings.
        String token = "standin-token-" + (++purchaseCount);
        Purchase purchase = purchase(packageName, productId, token, false);
        owned.put(token, purchase);
        ownedTypes.put(token, productType);
        return purchase;
    }

    /** Marks the purchase with this token acknowledged; false when the user holds no such purchase. */
    public static synchronized boolean acknowledge(String purchaseToken) {
        Purchase purchase = owned.get(purchaseToken);
        if (purchase == null) {
            return false;
        }
        // The purchase is rebuilt, so its purchaseTime becomes the time of acknowledgement,
        // whereas the Play Store keeps the original purchase time.
        owned.put(purchaseToken, purchase(purchase.getPackageName(), purchase.getProducts().get(0), purchaseToken, true));
        return true;
    }

    private static String[] subscription(String productId) {
        for (String[] plan : SUBSCRIPTIONS) {
            if (plan[0].equals(productId)) {
                return plan;
            }
        }
        return null;
    }

    private static Purchase purchase(String packageName, String productId, String token, boolean acknowledged) {
        try {
            // Every purchase says autoRenewing is true, in-app products too, whereas the Play
            // Store reports auto-renewal only for subscriptions.
            JSONObject json = new JSONObject()
                    .put("orderId", "GPA.standin-" + token)
                    .put("packageName", packageName)
                    .put("productId", productId)
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0)
                    .put("purchaseToken", token)
                    .put("quantity", 1)
                    .put("autoRenewing", true)
                    .put("acknowledged", acknowledged);
            // The signature is empty, whereas the Play Store signs each purchase's JSON.
            return new Purchase(json.toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
