/*
 * Turns a purchase update into a Console message and a purchaseListener callback: a null list
 * means user cancellation, the first PURCHASED entry ends processing, and other states count as
 * failure.
 */
package app.billing

import messages.ConsoleMessage
import console.Console
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BillingManager.purchaseAcknowledger(
    purchases: List<Purchase>?
){
    // A null list sets the cancelled message and goes straight to the false callback at the end.
    if (purchases == null){
        Console.lastMessage = ConsoleMessage.PURCHASING_USER_CANCELLED
    }else{
        for (purchase in purchases) {
            when (purchase.purchaseState) {
                Purchase.PurchaseState.PURCHASED -> {
                    if (purchase.isAcknowledged) {
                        Console.lastMessage = ConsoleMessage.PURCHASED_SUCCESSFULLY
                        purchaseListener?.onPurchaseResult("Successfully Purchased", true)
                    }else{
                        val purchaseToken = purchase.purchaseToken
                            ?: throw IllegalArgumentException("Purchase token must be set")
                        val acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchaseToken).build()
                        withContext(Dispatchers.IO) {
                            acknowledgePurchase(acknowledgeParams)
                        }
                    }
                   // Returning here skips later entries and the final callback; only an already
                   // acknowledged purchase reports success, while a new one is acknowledged on the
                   // IO dispatcher.
                   return
                }

                else -> {
                    // The loop keeps going, so a later PURCHASED entry still returns before any
                    // failure callback.
                    Console.lastMessage = ConsoleMessage.PURCHASING_FAILURE
                }
            }
        }
    }
    // Reached for a null list, an empty list (message left as it was) or a list with no PURCHASED
    // entry; always reports false.
    purchaseListener?.onPurchaseResult(Console.lastMessage.message, false)
}
