package app.billing

import app.billing2.BillingManager

internal suspend fun BillingManager.productDetailsLoader(): Any? {
    val client = billingClient
    val paramsBuilder = Z1.c_2(27)
    // Every product id is queried with type "inapp".
    paramsBuilder.y(productsHolder.productIds.map {
        val productBuilder = F5.j_2()
        productBuilder.a = it
        productBuilder.b = "inapp"
        productBuilder.a()
    }.toList())
    return com.bumptech.glide.d_2.n(client, t4.c_2(paramsBuilder))
}
