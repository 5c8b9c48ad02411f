/*
 * Gathers results from both product types into a local list, and only touches the shared holder
 * once both queries have run.
 */
package billingtasks

import app.billing.BillingManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Asks the store which subscriptions and in-app products the user owns, keeps the purchased ones
 * in BillingManager's purchases holder and tells the connection's callback whether there is one.
 */
class QueryPurchases(private val billingManager: BillingManager) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val owned = ArrayList<Purchase>()
        for (type in listOf(BillingClient.ProductType.SUBS, BillingClient.ProductType.INAPP)) {
            val params = QueryPurchasesParams.newBuilder().setProductType(type).build()
            // Each query runs on the IO dispatcher, subscriptions before in-app products.
            val result = withContext(Dispatchers.IO) {
                billingManager.billingClient.queryPurchasesAsync(params)
            }
            // A type whose query is not OK adds nothing and is not reported; failed subscriptions
            // plus one owned in-app product still end in true.
            if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                owned += result.purchasesList.filter {
                    // Pending purchases are dropped; one PURCHASED and one PENDING item contribute
                    // one.
                    it.purchaseState == Purchase.PurchaseState.PURCHASED
                }
            }
        }
        // Clear then addAll replaces the previous query's purchases instead of adding to them.
        billingManager.productsHolder.clear()
        billingManager.productsHolder.addAll(owned)
        // With no callback set, the holder is still updated but no one is told.
        billingManager.productsCallback?.onOldPurchaseResult(owned.isNotEmpty())
    }
}
