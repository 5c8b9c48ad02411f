/*
 * Reports how a billing connection went. On success BillingManager finishes its setup and
 * PurchaseParams gets the last console message; on failure or disconnect the manager is marked not
 * ready, Console records the state and PurchaseParams is told. A disconnect also asks
 * BillingManager to check the connection and retry.
 */
package listeners

import app.billing.BillingManager
import billing.PurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import console.Console
import messages.ConsoleMessage

/**
 * Told how a billing connection started by BillingManager.startConnection went; it passes the
 * outcome on to the caller's PurchaseParams. D is the name the connection code calls it by.
 */
class ConnectionStateListener(
    private val id: Int,
    private val purchaseParams: PurchaseParams,
    private val billingManager: BillingManager
) : BillingClientStateListener {

    /**
     * Only forwards to onBillingSetupFinished.
     */
    fun D(result: BillingResult) = onBillingSetupFinished(result)

    override fun onBillingSetupFinished(result: BillingResult) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            billingManager.onConnectionEstablished()
            purchaseParams.onConnectionResult(Console.lastMessage.message, true)
        } else {
            billingManager.isReady = false
            // Logged before PurchaseParams hears of it, so Console already holds CONNECTION_FAILED
            // during that callback.
            Console.log(ConsoleMessage.CONNECTION_FAILED)
            purchaseParams.onConnectionResult(result.debugMessage, false)
        }
    }

    override fun onBillingServiceDisconnected() {
        billingManager.isReady = false
        Console.log(ConsoleMessage.CONNECTION_DISCONNECTED)
        purchaseParams.onDisconnected()
        BillingManager.checkConnectionAndRetry(billingManager)
    }
}
