/*
 * Holds two mutable lists, product ids and fetched details, both starting empty; the fields are
 * public and can be reassigned.
 */
package products;

import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * The in-app product ids the billing connection was started with, and the details the store
 * answered for them.
 */
public final class InAppProductsState {
    public List<String> productIds = new ArrayList<>();
    public List<ProductDetails> productDetails = new ArrayList<>();
}
