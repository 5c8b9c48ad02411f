/*
 * Holds factories that each build a fresh, empty holder on every call, so a caller must keep the
 * result it gets to share that state.
 */
package billingtasks

import com.android.billingclient.api.Purchase
import products.InAppProductsState
import products.SubsProductsState

/**
 * Builds BillingManager's holders on first use: the in-app and subscription product states and
 * the purchases the last purchase query found.
 */
object StateProviders {
    val inAppState: () -> InAppProductsState = { InAppProductsState() }
    val subsState: () -> SubsProductsState = { SubsProductsState() }
    val purchasesState: () -> MutableList<Purchase> = { ArrayList() }
}
