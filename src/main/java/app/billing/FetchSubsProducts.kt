/*
 * Fetches subscription product details off the main thread and turns each product's first offer
 * into a ProductItem, reading free-trial and paid pricing from that offer's pricing phases. Items
 * go into the same repository.pendingPurchases that the in-app fetcher appends to. One snapshot is
 * posted to purchaseLiveData after the loop, and the raw list is kept on productDetailsHolder.
 */
package app.billing

import console.Console
import messages.ConsoleMessage
import app.products.ProductItem
import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchSubsProducts constructor(
    private val repository: BillingManager
) {

    suspend operator fun invoke() {
        Console.log(ConsoleMessage.CONSOLE_PRODUCTS_SUB_FETCHING)

        // Fetch subscription products
        val (result, productDetailsList) = withContext(Dispatchers.IO) {
            QuerySubsProductDetails(repository = repository)()
        }
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            Console.log(ConsoleMessage.CONSOLE_PRODUCTS_SUB_FETCHED_SUCCESSFULLY)
            if (!productDetailsList.isNullOrEmpty()) {
                for (productDetails in productDetailsList) {
                    // Products whose offer list is null or empty produce no item, and only
                    // offers[0] is read for the rest.
                    productDetails.subscriptionOfferDetails?.takeIf { it.isNotEmpty() }?.let { offers ->
                        val subscriptionPricingPhases = offers[0].pricingPhases.pricingPhaseList
                        val pricingItem = ProductItem().apply {
                            productId = productDetails.productId
                            for (subscriptionPricingPhase in subscriptionPricingPhases) {
                                // A zero-priced phase marks a free trial, and its ISO-8601 period
                                // is mapped to days: "P7D" gives 7 and "P1M" gives 30, while any
                                // other period, such as "P1W", falls back to 1.
                                if (subscriptionPricingPhase.priceAmountMicros == 0L) {
                                    hasFreeTrial = true
                                    billingPeriodDays = when (subscriptionPricingPhase.billingPeriod) {
                                        "P7D" -> 7
                                        "P5D" -> 5
                                        "P3D" -> 3
                                        "P1M" -> 30
                                        else -> 1
                                    }
                                } else {
                                    // Each paid phase overwrites the price fields, so the last
                                    // paid phase wins. For phases [P7D free, P1M at $9.99], the
                                    // item gets a 7-day trial and the $9.99 price.
                                    priceCurrencyCode = subscriptionPricingPhase.priceCurrencyCode
                                    formattedPrice = subscriptionPricingPhase.formattedPrice.removeSuffix(".00")
                                    priceAmountMicros = subscriptionPricingPhase.priceAmountMicros
                                }
                            }
                        }
                        repository.pendingPurchases.add(pricingItem)
                    }
                }
                // Posted only once, after all products are added, as a copy so that later
                // additions to pendingPurchases do not change the published list.
                repository.purchaseLiveData.postValue(repository.pendingPurchases.toList())
                repository.productDetailsHolder.productDetails = productDetailsList
                Console.log(ConsoleMessage.CONSOLE_PRODUCTS_SUB_AVAILABLE)
            } else
                Console.log(ConsoleMessage.CONSOLE_PRODUCTS_SUB_NOT_EXIST)
        } else
            Console.log(ConsoleMessage.CONSOLE_PRODUCTS_SUB_FETCHING_FAILED)
    }

}
