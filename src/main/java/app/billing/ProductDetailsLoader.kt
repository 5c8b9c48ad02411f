/*
 * Builds a product-details query from the ids held by the billing manager and runs it on the
 * manager's billing client, suspending until the result arrives.
 */
package app.billing

import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails

class ProductDetailsLoader constructor(
    private val billingManager: BillingManager
) {

    // Queries the details of the in-app product ids the billing connection was started with
    suspend operator fun invoke(): ProductDetailsResult {
        // The client and the id list are read at call time, so ids changed between calls are
        // picked up.
        val client = billingManager.billingClient
        val paramsBuilder = QueryProductDetailsParams.newBuilder()
        // Each id becomes one Product entry of type inapp, kept in the order of the id list.
        paramsBuilder.setProductList(billingManager.productIdsHolder.productIds.map {
            val productBuilder = QueryProductDetailsParams.Product.newBuilder()
            productBuilder.setProductId(it)
            productBuilder.setProductType("inapp")
            productBuilder.build()
        }.toList())
        return client.queryProductDetails(paramsBuilder.build())
    }

}
