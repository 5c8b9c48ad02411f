/*
 * Mutable record of one product's id, price and billing details; the bean-style accessors read and
 * write the same id and price fields, and toString shows only those two.
 */
package app.products;

/**
 * A product the premium screens show: its id and formatted price, with the details the product
 * queries fill in. Kotlin callers read id and price as productId and formattedPrice.
 */
public final class ProductItem {
    /**
     * Strings start empty rather than null, so an unfilled item prints as ProductItem(id=,
     * price=).
     */
    public String id = "";
    public String price = "";
    public String priceCurrencyCode = "";
    /** 1 for an in-app product, 0 for a subscription. */
    public int productType;
    /**
     * Amount in millionths of the currency unit, so 1990000 means 1.99 in priceCurrencyCode.
     */
    public long priceAmountMicros;
    public boolean hasFreeTrial;
    public int billingPeriodDays;

    public String getProductId() {
        return id;
    }

    public void setProductId(String productId) {
        id = productId;
    }

    public String getFormattedPrice() {
        return price;
    }

    public void setFormattedPrice(String formattedPrice) {
        price = formattedPrice;
    }

    @Override
    public String toString() {
        return "ProductItem(id=" + id + ", price=" + price + ")";
    }
}
