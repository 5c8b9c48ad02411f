/*
 * Reruns the after-connection work when getBillingClient.c() returns true, and otherwise does
 * nothing.
 */
package billingtasks

import app.billing.BillingManager
import kotlinx.coroutines.CoroutineScope

/**
 * Once the client is connected again, queries the purchases and products again as after the
 * first connection.
 */
class RestoreConnection(private val billingManager: BillingManager) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (billingManager.getBillingClient.c()) {
            billingManager.onConnectionEstablished()
        }
    }
}
