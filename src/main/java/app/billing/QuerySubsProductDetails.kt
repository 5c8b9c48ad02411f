/*
 * Builds a product-details query with one SUBS-typed entry per id in
 * productDetailsHolder.productIds. It runs the query through the billing client's suspending
 * queryProductDetails extension and returns the raw result for the caller to check.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails

class QuerySubsProductDetails constructor(
    private val repository: BillingManager
) {

    // Queries the details of all configured subscription product ids
    suspend operator fun invoke(): ProductDetailsResult {
        val billingClient = repository.billingClient
        val paramsBuilder = QueryProductDetailsParams.newBuilder()
        val productList = mutableListOf<QueryProductDetailsParams.Product>()
        for (productId in repository.productDetailsHolder.productIds) {
            productList.add(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            )
        }
        paramsBuilder.setProductList(productList.toList())
        // The result pairs a BillingResult with a nullable details list, which FetchSubsProducts
        // destructures and checks.
        return billingClient.queryProductDetails(paramsBuilder.build())
    }

}
