package app.billing

import app.billing2.BillingManager
import messages.ConsoleMessage
import console.Console
import K6.w_2
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BillingManager.purchaseAcknowledger(
    purchases: List<Purchase>?
){
    // A null purchase list is reported as a user cancellation.
    if (purchases == null){
        Console.lastMessage = ConsoleMessage.PURCHASING_USER_CANCELLED
    }else{
        for (purchase in purchases) {
            when (purchase.b()) {
                Purchase.PurchaseState.PURCHASED -> {
                    // A purchase whose data has no "acknowledged" key counts as acknowledged.
                    if (purchase.c.optBoolean("acknowledged", true)) {
                        Console.lastMessage = ConsoleMessage.PURCHASED_SUCCESSFULLY
                        purchaseListener?.onPurchaseResult("Successfully Purchased", true)
                    }else{
                        val purchaseToken = purchase.c()
                            ?: throw IllegalArgumentException("Purchase token must be set")
                        val acknowledgeParams = w_2(2)
                        acknowledgeParams.c = purchaseToken
                        withContext(Dispatchers.IO) {
                            acknowledgePurchase(acknowledgeParams)
                        }
                    }
                   // The first purchased item ends processing, so later items and the failure
                   // callback are skipped.
                   return
                }

                else -> {
                    Console.lastMessage = ConsoleMessage.PURCHASING_FAILURE
                }
            }
        }
    }
    // An empty list reports whatever lastMessage already held.
    purchaseListener?.onPurchaseResult(Console.lastMessage.text, false)
}
