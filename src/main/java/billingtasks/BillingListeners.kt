/*
 * Turns billing client replies into BillingManager updates and PurchaseCallback reports. A
 * finished purchase flow clears the busy flag and then, on the main thread, either hands the
 * purchases on or reports a failure. An acknowledgement reply reports success or failure at once.
 * Each report carries Console.lastMessage's message, which is read right after the log call.
 */
package billingtasks

import app.billing.purchaseAcknowledger
import app.billing.BillingManager
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import console.Console
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import messages.ConsoleMessage

/**
 * BillingManager's billing listeners. kind 0 is told how a purchase flow ended, kind 1 how an
 * acknowledgement went.
 */
class BillingListeners(
    private val billingManager: BillingManager,
    private val kind: Int
) : PurchasesUpdatedListener, AcknowledgePurchaseResponseListener {

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        // Cleared before dispatch, so the manager stops being busy even while the outcome waits
        // for the main thread.
        billingManager.busy = false
        // Each call starts a new scope on Dispatchers.Main; nothing here keeps or cancels it.
        CoroutineScope(Dispatchers.Main).launch {
            when (result.responseCode) {
                // A made purchase is acknowledged when it needs it; a cancelled flow has no list.
                BillingClient.BillingResponseCode.OK -> billingManager.purchaseAcknowledger(purchases)
                BillingClient.BillingResponseCode.USER_CANCELED -> billingManager.purchaseAcknowledger(null)
                else -> {
                    // Any response other than OK or a cancel is logged as a failure and reported
                    // with success false; a null purchaseListener skips the report.
                    Console.log(ConsoleMessage.PURCHASING_FAILURE)
                    billingManager.purchaseListener?.onPurchaseResult(Console.lastMessage.message, false)
                }
            }
        }
    }

    /**
     * Reports on whatever thread the client calls this on, with no switch to the main thread.
     */
    override fun onAcknowledgePurchaseResponse(result: BillingResult) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            Console.log(ConsoleMessage.PURCHASED_SUCCESSFULLY)
            billingManager.purchaseListener?.onPurchaseResult(Console.lastMessage.message, true)
        } else {
            Console.log(ConsoleMessage.PURCHASING_FAILURE)
            billingManager.purchaseListener?.onPurchaseResult(Console.lastMessage.message, false)
        }
    }
}
