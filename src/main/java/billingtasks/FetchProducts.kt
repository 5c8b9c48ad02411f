/*
 * Refreshes product details in a fixed order, in-app products first and subscriptions second, for
 * the same BillingManager.
 */
package billingtasks

import app.billing.FetchInAppProducts
import app.billing.FetchSubsProducts
import app.billing.BillingManager
import kotlinx.coroutines.CoroutineScope

/** Fetches the details of the in-app products and then of the subscriptions again. */
class FetchProducts(private val billingManager: BillingManager) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        FetchInAppProducts(billingManager)()
        FetchSubsProducts(billingManager)()
    }
}
