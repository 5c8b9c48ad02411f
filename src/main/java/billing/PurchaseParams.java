/*
 * Receives the connection's outcome, whether an earlier purchase is still owned, and the loss of
 * the connection.
 */
package billing;

/**
 * Told how the billing connection and the check for earlier purchases went.
 */
public interface PurchaseParams {
    void onConnectionResult(String message, boolean connected);

    /** Whether an earlier purchase of one of the products is still owned. */
    void onOldPurchaseResult(boolean result);

    void onDisconnected();
}
