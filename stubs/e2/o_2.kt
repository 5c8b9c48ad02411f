// STAND-IN for Play Billing's table of ready-made billing results.
package e2

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult

/**
 * Stand-in for Play Billing's table of ready-made billing results, under the short name the app's
 * connection code reads (c, d, i, j), with the others the stand-in client answers.
 */
object o_2 {
    private fun result(code: Int, message: String): BillingResult =
        BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build()

    /** No Play Store billing service on the device. */
    val c = result(BillingResponseCode.BILLING_UNAVAILABLE, "Billing service unavailable on device.")
    val d = result(BillingResponseCode.DEVELOPER_ERROR, "Client is already in the process of connecting to billing service.")
    val i = result(BillingResponseCode.OK, "")
    val j = result(BillingResponseCode.DEVELOPER_ERROR, "Client was already closed and can't be reused. Please create another instance.")
    val k = result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.")
    val USER_CANCELED = result(BillingResponseCode.USER_CANCELED, "User canceled the purchase flow.")
    val ITEM_NOT_OWNED = result(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user.")
    val NOT_SUPPORTED = result(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Not offered by the billing stand-in.")
}
