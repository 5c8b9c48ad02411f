/*
 * Sets both BillingManager flags to true when run; id does not change what it does.
 */
package tasks

import app.billing.BillingManager

/**
 * Posted once a billing connection is established: marks BillingManager ready and its setup done.
 */
class ConnectionTask(private val billingManager: BillingManager, private val id: Int) : Runnable {

    override fun run() {
        billingManager.isReady = true
        billingManager.isSetupDone = true
    }
}
