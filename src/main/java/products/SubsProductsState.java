/*
 * Starts with the three subscription product ids preset and an empty details list to be filled
 * from the store.
 */
package products;

import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's subscription products (one per plan, each with its base plan "basic-plan-weekly",
 * "basic-plan-monthly" or "basic-plan-yearly") and the details the store answered for them.
 */
public final class SubsProductsState {
    /**
     * Wrapping Arrays.asList in an ArrayList makes the list resizable, so ids can be added or
     * removed later.
     */
    public List<String> productIds = new ArrayList<>(Arrays.asList(
            "basic_product_weekly", "basic_product_monthly", "basic_product_yearly"));
    public List<ProductDetails> productDetails = new ArrayList<>();
}
