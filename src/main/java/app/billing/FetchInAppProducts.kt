/*
 * Loads one-time (in-app) product details off the main thread and turns each into a ProductItem
 * with productType 1. Each item is appended to the manager's pendingPurchases and a snapshot is
 * published through purchaseLiveData. The raw details list is then stored on productIdsHolder, and
 * each outcome (failed response, empty list, success) is logged.
 */
package app.billing

import console.Console
import messages.ConsoleMessage
import app.products.ProductItem
import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchInAppProducts constructor(
    private val repository: BillingManager
) {

    suspend operator fun invoke() {
        Console.log(ConsoleMessage.CONSOLE_PRODUCTS_IN_APP_FETCHING)

        // Fetch in-app products
        val (result, productDetailsList) = withContext(Dispatchers.IO) {
            // The loader runs inside Dispatchers.IO, and its result is destructured into the
            // billing response and a nullable details list.
            ProductDetailsLoader(billingManager = repository)()
        }
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            Console.log(ConsoleMessage.CONSOLE_PRODUCTS_IN_APP_FETCHED_SUCCESSFULLY)
            if (!productDetailsList.isNullOrEmpty()) {
                val pendingPurchases: MutableList<ProductItem> = repository.pendingPurchases
                for (productDetails in productDetailsList) {
                    val purchaseItem = ProductItem().apply {
                        productId = productDetails.productId
                        // Whole amounts lose their trailing ".00", so "$4.00" becomes "$4" while
                        // "$4.50" is kept as is.
                        formattedPrice = productDetails.oneTimePurchaseOfferDetails?.formattedPrice.toString()
                            .removeSuffix(".00")
                        priceCurrencyCode = productDetails.oneTimePurchaseOfferDetails?.priceCurrencyCode.toString()
                        productType = 1
                        // When a product has no one-time offer details, the amount falls back to 0
                        // micros.
                        priceAmountMicros = productDetails.oneTimePurchaseOfferDetails?.priceAmountMicros ?: 0L
                    }
                    pendingPurchases.add(purchaseItem)
                    // A fresh copy of the whole list is posted after every added item, so
                    // observers can see the list grow one product at a time.
                    repository.purchaseLiveData.postValue(pendingPurchases.toList())
                }
                repository.productIdsHolder.productDetails = productDetailsList
                Console.log(ConsoleMessage.CONSOLE_PRODUCTS_IN_APP_AVAILABLE)
            } else
                Console.log(ConsoleMessage.CONSOLE_PRODUCTS_IN_APP_NOT_EXIST)
        } else
            Console.log(ConsoleMessage.CONSOLE_PRODUCTS_IN_APP_FETCHING_FAILED)
    }

}
