/*
 * Drives Google Play Billing subscription purchases. startConnection stores the product ids and
 * callback, then either reuses an already-ready client or registers the purchase broadcast
 * receiver and binds to the Play Store billing service, with results going to a
 * ConnectionStateListener. Once connected, onConnectionEstablished starts purchase and product
 * queries on the main thread and posts a ConnectionTask. launchSubscriptionPurchase checks the
 * shared Console state first, maps a plan id to fetched ProductDetails, picks the cheapest offer
 * and starts the billing flow. State is shared through Console, the lazy holders,
 * productsCallback, purchaseListener and busy, so a purchase proceeds only once Console has left
 * the connecting and fetching states and the details holder has entries.
 */
package app.billing

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import billingtasks.BillingListeners
import billingtasks.FetchProducts
import billingtasks.QueryPurchases
import billingtasks.RestoreConnection
import billingtasks.RetryConnection
import billingtasks.StateProviders

import billing.PurchaseCallback
import billing.PurchaseParams

import console.Console
import messages.ConsoleMessage

import listeners.ConnectionStateListener

import products.InAppProductsState
import products.SubsProductsState

import tasks.ConnectionTask

import e2.b_2
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import e2.n_2
import e2.o_2
import e2.q_2

import app.di.KoinHolder
import app.prefs.PreferencesStore
import app.products.ProductItem
import com.dorbetix.locationonphoto.geotag.mapcamera.MainApp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BillingManager(context: MainApp) {

    val context: Context = context
    /**
     * The three holders are created from StateProviders on first access; the typed getters read
     * the first two as InAppProductsState and SubsProductsState, and the purchase path searches
     * productDetailsHolder.
     */
    val productIdsHolder by lazy(StateProviders.inAppState)
    val productDetailsHolder by lazy(StateProviders.subsState)
    val productsHolder by lazy(StateProviders.purchasesState)

    /**
     * Set to the caller's callback only after a purchase passes the product and feature checks, so
     * earlier failure branches report to whatever callback a previous purchase left here, or to
     * nobody while it is null.
     */
    @JvmField var purchaseListener: PurchaseCallback? = null

    val pendingPurchases = ArrayList<ProductItem>()
    val purchaseLiveData: MutableLiveData<Any?> = MutableLiveData<Any?>()
    /**
     * Not a second LiveData but the same instance as purchaseLiveData, so a value set on either
     * reaches observers of both.
     */
    val sharedLiveData: MutableLiveData<Any?> = purchaseLiveData
    /** The same LiveData again, under the name the premium screens observe it by. */
    val liveData: MutableLiveData<Any?> get() = purchaseLiveData

    /**
     * Read by checkConnectionAndRetry to choose which reconnect tasks to launch; nothing in this
     * class assigns them.
     */
    var isReady = false
    var isSetupDone = false

    /**
     * Created on first use; every connection and purchase step reads this one instance, so the
     * state kept in its fields lasts across calls.
     */
    val billingClient: b_2 by lazy { LazyProviders(this, 0).invoke() as b_2 }

    val purchasesUpdatedListener = BillingListeners(this, 0)
    val purchaseResponseListener = BillingListeners(this, 1)

    /**
     * Remembered from the latest startConnection call, even one rejected for an empty id list, so
     * a purchase attempt can reconnect with the same callback once the network returns.
     */
    @JvmField var productsCallback: PurchaseParams? = null
    /**
     * Reading any of these getters forces creation of the lazy instance behind it.
     */
    val getBillingClient: b_2 get() = billingClient
    val getProductIdsHolder: InAppProductsState get() = productIdsHolder
    val getProductDetailsHolder: SubsProductsState get() = productDetailsHolder

    /**
     * Resolved once at construction, so isNetworkAvailable needs no context afterwards.
     */
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /** True from a launched purchase flow until the billing answers how it ended. */
    @JvmField var busy = false

    /** Whether the stored purchase state (the PreferencesStore that Koin holds) says the user owns premium. */
    fun isPurchased(): Boolean = KoinHolder.get(PreferencesStore::class.java).isPurchased

    /**
     * Only delegates to startConnection; the purchase and product queries are launched by
     * onConnectionEstablished once the client is connected.
     */
    fun queryPurchases(productIdsList: List<String>, purchaseParams: PurchaseParams) =
        startConnection(productIdsList, purchaseParams)

    fun launchPurchase(activity: FragmentActivity?, productId: String?, purchaseCallback: PurchaseCallback) =
        launchSubscriptionPurchase(activity, productId, purchaseCallback)

    /** Acknowledges a made purchase; purchaseResponseListener is told how that went. */
    fun acknowledgePurchase(params: AcknowledgePurchaseParams) =
        getBillingClient.acknowledgePurchase(params, purchaseResponseListener)

    /**
     * Looks only at the active network's transports, not at whether it reaches the internet; a
     * Bluetooth-only network gives false, and any exception, such as a SecurityException without
     * ACCESS_NETWORK_STATE, also gives false.
     */
    fun isNetworkAvailable(): Boolean {
        return try {
            val network = connectivityManager.activeNetwork ?: return false
            val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        } catch (_: Exception) {
            false
        }
    }


    /**
     * Returns nothing; outcomes show up through purchaseListener, Console state and busy. The
     * activity check and the Console gate come before any billing-client call, so while connecting
     * or fetching the client is never touched.
     */
    fun launchSubscriptionPurchase(
        activity: FragmentActivity?,
        productId: String?,
        purchaseCallback: PurchaseCallback
    ) {

        Log.d("BillingManager", "purchaseSub: in")
        // A null activity is reported before the new callback is stored, so the message reaches
        // the previous purchaseListener, if any.
        if (activity == null) {
            Console.update(ConsoleMessage.ACTIVITY_REFERENCE_NOT_FOUND)
            purchaseListener?.onPurchaseResult(
                Console.currentState.message,
                false
            )
            return
        }

        // Branches on the state last written to Console by the connection and fetch steps; only
        // states not listed here fall through to the real purchase.
        when (Console.currentState) {
            ConsoleMessage.NO_INTERNET_CONNECTION -> {
                // Recovers only when the network is back and an earlier startConnection left a
                // callback; it reconnects with the stored ids, and this call does not launch the
                // purchase.
                if (isNetworkAvailable() && productsCallback != null) {
                    startConnection(getProductIdsHolder.productIds, productsCallback!!)
                } else {
                    purchaseListener?.onPurchaseResult(
                        Console.currentState.message,
                        false
                    )
                }
            }

            // In these states no reconnect is tried, unlike the NO_INTERNET_CONNECTION branch; the
            // request is simply refused.
            ConsoleMessage.CONNECTION_FAILED,
            ConsoleMessage.CONNECTION_DISCONNECTED,
            ConsoleMessage.CONNECTION_ESTABLISHING -> {
                purchaseListener?.onPurchaseResult(
                    Console.currentState.message,
                    false
                )

            }

            ConsoleMessage.CONSOLE_PRODUCTS_SUB_FETCHING,
            ConsoleMessage.CONSOLE_PRODUCTS_SUB_FETCHING_FAILED -> {

                purchaseListener?.onPurchaseResult(
                    Console.currentState.message,
                    false
                )

            }

            ConsoleMessage.CONSOLE_PRODUCTS_SUB_NOT_EXIST -> {
                purchaseListener?.onPurchaseResult(
                    "SUB -> No product has been found",
                    false
                )
            }

            else -> {
                // Setting CONSOLE_PRODUCTS_SUB_NOT_FOUND keeps later calls in this same else
                // branch, because that state is not one of the listed cases.
                if (getProductDetailsHolder.productDetails.isEmpty()) {
                    Console.update(ConsoleMessage.CONSOLE_PRODUCTS_SUB_NOT_FOUND)

                    purchaseListener?.onPurchaseResult(
                        "SUB -> All products are not found",
                        false
                    )

                    return
                }


                // Any nonzero code from the feature check aborts without notifying a listener.
                if (getBillingClient.isFeatureSupported(BillingClient.FeatureType.PRODUCT_DETAILS).responseCode != 0) {
                    Console.update(ConsoleMessage.FEATURE_NOT_SUPPORTED)
                    return
                }


                // From here on, results go to this caller's callback.
                purchaseListener = purchaseCallback
                Log.d("BillingManager", "purchaseSub: Starting: ${getProductDetailsHolder.productDetails}")
                var prodDetails: ProductDetails? = null
                // The loop has no break, so if several entries match, the last one wins. For
                // example, productId "basic-plan-monthly" matches only an entry whose productId is
                // "basic_product_monthly".
                for (product in getProductDetailsHolder.productDetails) {
                    if (product.productId == "basic_product_weekly" && productId == "basic-plan-weekly"
                        || product.productId == "basic_product_four_weeks" && productId == "basic-plan-four-weeks"
                        || product.productId == "basic_product_monthly" && productId == "basic-plan-monthly"
                        || product.productId == "basic_product_quarterly" && productId == "basic-plan-quarterly"
                        || product.productId == "basic_product_semi_yearly" && productId == "basic-plan-semi-yearly"
                        || product.productId == "basic_product_yearly" && productId == "basic-plan-yearly"
                    ) {
                        prodDetails = product
                    }
                }

                Log.d("BillingManager", "purchaseSub: prodDetails : $prodDetails")

                // This return, the one at the offer check and the one after the feature check tell no listener;
                // only the Console state changes.
                if (prodDetails == null) {
                    Console.update(ConsoleMessage.CONSOLE_PRODUCTS_SUB_NOT_FOUND)
                    return
                }

                // Only offers whose basePlanId equals the requested plan id compete, and every
                // phase of every such offer is compared. For example, offer A with phases 0 and
                // 4990000 micros and offer B with one phase of 3990000 give A's token, since its
                // zero-priced phase is lowest. Because the comparison is strict, a later phase of
                // equal price keeps the earlier offer.
                val offerToken =
                    prodDetails.subscriptionOfferDetails?.filter { it.basePlanId == productId }?.let { offers ->
                        // Pick the offer that has the lowest priced phase
                        var offerToken = ""
                        if (offers.isNotEmpty()) {
                            var minPriceAmount = Long.MAX_VALUE
                            offers.forEach { product ->
                                product.pricingPhases.pricingPhaseList.forEach { priceAmount ->
                                    if (priceAmount.priceAmountMicros < minPriceAmount) {
                                        minPriceAmount = priceAmount.priceAmountMicros
                                        offerToken = product.offerToken
                                    }
                                }
                            }
                        }
                        offerToken
                    }

                // This is null only when prodDetails.subscriptionOfferDetails is null. An empty filtered list still
                // yields the initial value, so it does not stop here.
                if (offerToken == null) {
                    return
                }

                // Product details params: product details plus the chosen offer token
                val productDetailsParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
                productDetailsParamsBuilder.setProductDetails(prodDetails)
                productDetailsParamsBuilder.setOfferToken(offerToken)
                val productDetailsParamsList = listOf(productDetailsParamsBuilder.build())

                val billingFlowParamsBuilder = BillingFlowParams.newBuilder()
                billingFlowParamsBuilder.setProductDetailsParamsList(ArrayList(productDetailsParamsList))
                val billingFlowParams = billingFlowParamsBuilder.build()

                // Launch The subscription purchase Flow
                val billingResult = getBillingClient.d(activity, billingFlowParams)


                // Codes follow BillingClient.BillingResponseCode, where 0 is OK and 1 is
                // USER_CANCELED. Only OK sets busy, no listener is told in any branch, and the
                // purchase's own outcome arrives later, not in this result.
                when (billingResult.responseCode) {
                    0 -> {
                        Console.update(ConsoleMessage.LAUNCHING_FLOW_INVOCATION_SUCCESSFULLY)
                        busy = true
                    }

                    1 -> {
                        Console.update(ConsoleMessage.LAUNCHING_FLOW_INVOCATION_USER_CANCELLED)
                    }

                    else -> {
                        Console.update(ConsoleMessage.LAUNCHING_FLOW_INVOCATION_EXCEPTION_FOUND)
                    }
                }
            }
        }
    }

    /**
     * The callback is stored before validation. For example, an empty list still replaces
     * productsCallback but returns before productIds or Console's connection state change.
     */
    fun startConnection(
        productIdsList: List<String>, purchaseParams: PurchaseParams
    ) {

        productsCallback = purchaseParams

        if (productIdsList.isEmpty()) {
            Console.update(ConsoleMessage.EMPTY_PRODUCT_ID_LIST)
            purchaseParams.onConnectionResult(
                "Product Ids list cannot be empty", false
            )
            return
        }

        // Saved so that the reconnect in launchSubscriptionPurchase can reuse the same ids.
        getProductIdsHolder.productIds = productIdsList

        Console.update(ConsoleMessage.CONNECTION_ESTABLISHING)

        // A ready client skips binding and goes straight to onConnectionEstablished without
        // involving a ConnectionStateListener.
        if (getBillingClient.c()) {
            Console.update(ConsoleMessage.CONNECTION_ALREADY_ESTABLISHING)
            onConnectionEstablished()
            return
        }

        val client = getBillingClient
        // Each failure branch below hands one result to stateListener.D. A successful bind returns
        // instead, leaving the result to the connection object stored in client.h, which holds
        // this listener.
        val stateListener = ConnectionStateListener(10, purchaseParams, this)
        if (client.c()) {
            Log.i("BillingClient", "Service connection is valid. No need to re-initialize.")
            val logger = client.f
            logger.M(6)
            stateListener.D(o_2.i)
        } else {
            // Stays 1 when the first resolved service has no serviceInfo; the other failure paths
            // overwrite it with their own codes before logging.
            var errorCode = 1
            // The code sets client.a to 1 before binding and back to 0 when binding fails, and it
            // refuses to start when the value is 1 or 3.
            if (client.a == 1) {
                Log.w("BillingClient", "Client is already in the process of connecting to billing service.")
                val logger = client.f
                val result = o_2.d
                logger.L(37, 6, result)
                stateListener.D(result)
            } else if (client.a == 3) {
                Log.w(
                    "BillingClient",
                    "Client was already closed and can't be reused. Please create another instance."
                )
                val logger = client.f
                val result = o_2.j
                logger.L(38, 6, result)
                stateListener.D(result)
            } else {
                client.a = 1
                val broadcastManager = client.d
                val filter = IntentFilter("com.android.vending.billing.PURCHASES_UPDATED")
                filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING")
                val receiver = broadcastManager.d as q_2
                // The flag is set only after registration, so repeated connection attempts do not
                // register the receiver twice.
                if (!receiver.c) {
                    val receiverContext = broadcastManager.c as Context
                    val receiverHolder = receiver.d
                    // Android 13 added exported flags for runtime receivers; RECEIVER_EXPORTED is
                    // passed because these broadcasts come from the Play Store's process.
                    if (Build.VERSION.SDK_INT >= 33) {
                        androidx.core.content.ContextCompat.registerReceiver(
                            receiverContext,
                            receiverHolder.d as q_2,
                            filter,
                            androidx.core.content.ContextCompat.RECEIVER_EXPORTED
                        )
                    } else {
                        receiverContext.registerReceiver(receiverHolder.d as q_2, filter)
                    }
                    receiver.c = true
                }
                Log.i("BillingClient", "Starting in-app billing setup.")
                // The service connection is built before binding and kept in client.h, so the same
                // object is passed to bindService.
                client.h = n_2(client, stateListener)
                val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
                intent.setPackage("com.android.vending")
                // The intent is limited to the Play Store package, only the first resolved service
                // is used, and its package is checked again before the component is built.
                val services: List<ResolveInfo>? = client.e.packageManager.queryIntentServices(intent, 0)
                if (services != null && services.isNotEmpty()) {
                    val serviceInfo: ServiceInfo? = services[0].serviceInfo
                    if (serviceInfo != null) {
                        val packageName = serviceInfo.packageName
                        val name = serviceInfo.name
                        if ("com.android.vending" == packageName && name != null) {
                            val componentName = ComponentName(packageName, name)
                            val serviceIntent = Intent(intent)
                            serviceIntent.component = componentName
                            serviceIntent.putExtra("playBillingLibraryVersion", client.b)
                            // Flag 1 is Context.BIND_AUTO_CREATE. A true result only means binding
                            // has started, so the method returns without reporting; the outcome
                            // arrives later through client.h.
                            if (client.e.bindService(serviceIntent, client.h, 1)) {
                                Log.i("BillingClient", "Service was bonded successfully.")
                                return
                            }
                            Log.w("BillingClient", "Connection to Billing service is blocked.")
                            errorCode = 39
                        } else {
                            Log.w("BillingClient", "The device doesn't have valid Play Store.")
                            errorCode = 40
                        }
                    }
                } else {
                    errorCode = 41
                }
                // Every failed bind ends here: the state goes back to 0 so a later startConnection
                // can try again, and stateListener gets the same result object whatever code was
                // logged.
                client.a = 0
                Log.i("BillingClient", "Billing service unavailable on device.")
                val logger = client.f
                val result = o_2.c
                logger.L(errorCode, 6, result)
                stateListener.D(result)
            }
        }
    }

    /**
     * Each task runs in a fresh CoroutineScope on the main dispatcher with no parent job, so none
     * is cancelled with a screen's lifecycle and their completion order is not fixed. The posted
     * ConnectionTask runs only after the current main-thread message finishes.
     */
    fun onConnectionEstablished() {
        Console.update(ConsoleMessage.CONNECTION_ESTABLISHED)
        CoroutineScope(Dispatchers.Main).launch(block = QueryPurchases(this))
        CoroutineScope(Dispatchers.Main).launch { FetchInAppProducts(this@BillingManager)() }
        CoroutineScope(Dispatchers.Main).launch { FetchSubsProducts(this@BillingManager)() }
        Handler(Looper.getMainLooper()).post(ConnectionTask(this, 3))
    }

    companion object {

        /**
         * Returns at once; the caller gets no job to wait on or cancel.
         */
        fun fetchProducts(billingManager: BillingManager) {
            CoroutineScope(Dispatchers.Main).launch(block = FetchProducts(billingManager))
        }

        /**
         * With neither flag set, both RetryConnection and RestoreConnection launch. Ready but not
         * set up launches only RestoreConnection, and once isSetupDone is true only
         * RetryConnection launches, whatever isReady is.
         */
        fun checkConnectionAndRetry(billingManager: BillingManager) {
            if (!billingManager.isReady || billingManager.isSetupDone) {
                CoroutineScope(Dispatchers.Main).launch(block = RetryConnection(billingManager))
            }
            if (!billingManager.isSetupDone) {
                CoroutineScope(Dispatchers.Main).launch(block = RestoreConnection(billingManager))
                return
            }
        }
    }
}
