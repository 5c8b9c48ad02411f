// STAND-IN for Play Billing's client (BillingClientImpl), answering from BillingStandIn.
package e2

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.AlternativeBillingOnlyAvailabilityListener
import com.android.billingclient.api.AlternativeBillingOnlyInformationDialogListener
import com.android.billingclient.api.AlternativeBillingOnlyReportingDetailsListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingConfigResponseListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.BillingStandIn
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ExternalOfferAvailabilityListener
import com.android.billingclient.api.ExternalOfferInformationDialogListener
import com.android.billingclient.api.ExternalOfferReportingDetailsListener
import com.android.billingclient.api.GetBillingConfigParams
import com.android.billingclient.api.InAppMessageParams
import com.android.billingclient.api.InAppMessageResponseListener
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener

/**
 * Stand-in for Play Billing's client (BillingClientImpl), under the short name the app's billing
 * code gives it. Under Robolectric there is no Play Store service to bind, so this client is
 * connected from the moment it is built and takes the store's answers from BillingStandIn: product
 * details for the app's ids, no purchases, and a purchase flow that ends unpaid unless a test has
 * set a purchase. Its answers reach the app's listeners on the main thread, as the library's do.
 * a, b, d, e, f and h are the fields the app's inlined connection code reads; c() is isReady() and
 * d(activity, params) is launchBillingFlow().
 */
class b_2(context: Context, private val listener: PurchasesUpdatedListener) : BillingClient() {

    /** Connection state as BillingClient.ConnectionState: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    @JvmField
    var a = BillingClient.ConnectionState.CONNECTED

    /** The library version the connection code sends with its bind request. */
    @JvmField
    val b = "7.1.1"

    @JvmField
    val e: Context = context

    /** The purchases-updated broadcast receiver with its context; no broadcasts arrive under the stand-in. */
    @JvmField
    val d = q_2.Manager(context)

    @JvmField
    val f = Logger()

    /** The service connection the connection code binds with. */
    lateinit var h: n_2

    private val mainHandler = Handler(Looper.getMainLooper())

    fun c(): Boolean = isReady

    fun d(activity: Activity, params: BillingFlowParams): BillingResult = launchBillingFlow(activity, params)

    override fun isReady(): Boolean = a == BillingClient.ConnectionState.CONNECTED

    override fun getConnectionState(): Int = a

    /**
     * Sets connected and answers OK before returning, on the calling thread; Play Billing instead
     * binds the Play Store billing service and answers only once it connects.
     */
    override fun startConnection(stateListener: BillingClientStateListener) {
        if (a == BillingClient.ConnectionState.CLOSED) {
            stateListener.onBillingSetupFinished(o_2.j)
            return
        }
        a = BillingClient.ConnectionState.CONNECTED
        stateListener.onBillingSetupFinished(o_2.i)
    }

    override fun endConnection() {
        a = BillingClient.ConnectionState.CLOSED
    }

    /**
     * Reports every feature supported while connected; Play Billing answers per feature from what
     * the Play Store on the device supports.
     */
    override fun isFeatureSupported(feature: String): BillingResult = if (isReady) o_2.i else o_2.k

    /**
     * Opens no purchase screen over the activity; the outcome from BillingStandIn is posted to the
     * main thread, so the listener hears it only after this has returned OK.
     */
    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        if (!isReady) {
            return o_2.k
        }
        val productDetails = (params.zzh()[0] as BillingFlowParams.ProductDetailsParams).zza()
        mainHandler.post {
            val purchase = BillingStandIn.completeFlow(e.packageName, productDetails.productId, productDetails.productType)
            if (purchase != null) {
                listener.onPurchasesUpdated(o_2.i, mutableListOf(purchase))
            } else {
                listener.onPurchasesUpdated(o_2.USER_CANCELED, null)
            }
        }
        return o_2.i
    }

    /**
     * Answers even when not connected, where Play Billing answers SERVICE_DISCONNECTED.
     */
    override fun acknowledgePurchase(params: AcknowledgePurchaseParams, responseListener: AcknowledgePurchaseResponseListener) {
        mainHandler.post {
            responseListener.onAcknowledgePurchaseResponse(
                if (BillingStandIn.acknowledge(params.purchaseToken)) o_2.i else o_2.ITEM_NOT_OWNED
            )
        }
    }

    /**
     * Answers before returning and even when not connected; Play Billing answers
     * SERVICE_DISCONNECTED when not connected.
     */
    override fun queryProductDetailsAsync(params: QueryProductDetailsParams, responseListener: ProductDetailsResponseListener) {
        val details = params.zza().mapNotNull {
            val product = it as QueryProductDetailsParams.Product
            BillingStandIn.productDetails(product.zza(), product.zzb())
        }
        responseListener.onProductDetailsResponse(o_2.i, details)
    }

    /**
     * Likewise answers at once without the connection check Play Billing makes.
     */
    override fun queryPurchasesAsync(params: QueryPurchasesParams, responseListener: PurchasesResponseListener) {
        responseListener.onQueryPurchasesResponse(o_2.i, BillingStandIn.purchases(params.zza()))
    }

    @Deprecated("SKU-based query")
    override fun queryPurchasesAsync(skuType: String, responseListener: PurchasesResponseListener) {
        responseListener.onQueryPurchasesResponse(o_2.i, BillingStandIn.purchases(skuType))
    }

    // The store features below are not offered by the stand-in.

    override fun consumeAsync(params: ConsumeParams, responseListener: ConsumeResponseListener) {
        responseListener.onConsumeResponse(o_2.NOT_SUPPORTED, params.purchaseToken)
    }

    @Deprecated("Purchase history")
    override fun queryPurchaseHistoryAsync(params: QueryPurchaseHistoryParams, responseListener: PurchaseHistoryResponseListener) {
        responseListener.onPurchaseHistoryResponse(o_2.NOT_SUPPORTED, null)
    }

    @Deprecated("Purchase history")
    override fun queryPurchaseHistoryAsync(skuType: String, responseListener: PurchaseHistoryResponseListener) {
        responseListener.onPurchaseHistoryResponse(o_2.NOT_SUPPORTED, null)
    }

    @Deprecated("SKU details")
    override fun querySkuDetailsAsync(params: SkuDetailsParams, responseListener: SkuDetailsResponseListener) {
        responseListener.onSkuDetailsResponse(o_2.NOT_SUPPORTED, null)
    }

    override fun showInAppMessages(activity: Activity, params: InAppMessageParams, responseListener: InAppMessageResponseListener): BillingResult =
        o_2.NOT_SUPPORTED

    override fun showAlternativeBillingOnlyInformationDialog(activity: Activity, dialogListener: AlternativeBillingOnlyInformationDialogListener): BillingResult =
        o_2.NOT_SUPPORTED

    override fun showExternalOfferInformationDialog(activity: Activity, dialogListener: ExternalOfferInformationDialogListener): BillingResult =
        o_2.NOT_SUPPORTED

    override fun createAlternativeBillingOnlyReportingDetailsAsync(responseListener: AlternativeBillingOnlyReportingDetailsListener) {
        responseListener.onAlternativeBillingOnlyTokenResponse(o_2.NOT_SUPPORTED, null)
    }

    override fun createExternalOfferReportingDetailsAsync(responseListener: ExternalOfferReportingDetailsListener) {
        responseListener.onExternalOfferReportingDetailsResponse(o_2.NOT_SUPPORTED, null)
    }

    override fun getBillingConfigAsync(params: GetBillingConfigParams, responseListener: BillingConfigResponseListener) {
        responseListener.onBillingConfigResponse(o_2.NOT_SUPPORTED, null)
    }

    override fun isAlternativeBillingOnlyAvailableAsync(responseListener: AlternativeBillingOnlyAvailabilityListener) {
        responseListener.onAlternativeBillingOnlyAvailabilityResponse(o_2.NOT_SUPPORTED)
    }

    override fun isExternalOfferAvailableAsync(responseListener: ExternalOfferAvailabilityListener) {
        responseListener.onExternalOfferAvailabilityResponse(o_2.NOT_SUPPORTED)
    }

    /** Stand-in for the library's usage logger: with no Play service to report to, it drops what the connection code reports. */
    class Logger {
        /** A failed call: its reason code, the operation and the result answered. */
        fun L(reason: Int, operation: Int, result: BillingResult) {
        }

        /** A call that needed nothing done, such as connecting an already connected client. */
        fun M(operation: Int) {
        }
    }
}
