/*
 * Restarts the billing connection from what the manager stored, reusing its product ids and
 * callback.
 */
package billingtasks

import app.billing.BillingManager
import kotlinx.coroutines.CoroutineScope

/**
 * Starts the billing connection again with the product ids and callback of the last start, when
 * there was one and the network is up.
 */
class RetryConnection(private val billingManager: BillingManager) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null productsCallback means there was no earlier start to repeat, so the retry ends
        // here.
        val callback = billingManager.productsCallback ?: return
        if (billingManager.isNetworkAvailable()) {
            billingManager.startConnection(billingManager.getProductIdsHolder.productIds, callback)
        }
    }
}
