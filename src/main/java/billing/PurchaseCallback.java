/*
 * Reports a purchase's message and success under two method names that forward to one another.
 */
package billing;

/**
 * Told how a purchase ended: its message, and whether the product is now owned. Callers name the
 * one callback onPurchaseResult or onPurchaseFinished; an implementation overrides either one and
 * the other hands on to it.
 */
public interface PurchaseCallback {
    /**
     * An implementation must override at least one of the two; otherwise each default forwards to
     * the other without end.
     */
    default void onPurchaseResult(String message, boolean success) {
        onPurchaseFinished(message, success);
    }

    default void onPurchaseFinished(String message, boolean success) {
        onPurchaseResult(message, success);
    }
}
