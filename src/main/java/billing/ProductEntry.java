/*
 * Wraps one product id for a product details query; the id is kept exactly as given and read back
 * unchanged.
 */
package billing;

/**
 * A product named in a product details query: stands for Play Billing's
 * QueryProductDetailsParams.Product as the query's list holds it.
 */
public final class ProductEntry {
    private final String productId;

    public ProductEntry(String productId) {
        this.productId = productId;
    }

    public String productId() {
        return productId;
    }
}
