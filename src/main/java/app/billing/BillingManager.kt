/*
 * Wraps the Play Billing client in a single process-wide instance driven by lifecycle callbacks:
 * onCreate builds the client and connects, and onDestroy ends the connection and clears
 * PurchaseStore. Once setup reports OK, a background coroutine queries product details for two
 * in-app SKUs and then the existing in-app purchases. Results from that query and from new
 * purchase updates both go through handlePurchases, which acknowledges unacknowledged purchases or
 * sets PurchaseStore flags directly, then sets the purchases LiveData to true. Lost connections
 * are retried on the main looper with a growing delay. billingClient is lateinit, so onCreate must
 * run before any other method touches it.
 */
package app.billing

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.purchase.PurchaseStore
import app.util.Logs
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The private constructor forces creation through getOrCreate, so only one instance receives
 * billing callbacks; it must be added as a lifecycle observer, because onCreate is the only place
 * the client is built.
 */
class BillingManager private constructor(private val application: Application) :
    DefaultLifecycleObserver, PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Assigned only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var billingClient: BillingClient
    private val tag = BillingManager::class.java.simpleName
    /**
     * Delay for the next reconnect attempt; it starts at one second and is only ever raised, never
     * reset, in this class.
     */
    private var retryDelayMs: Long = 1000

    companion object {
        /**
         * Volatile makes a write from one thread visible to the unlocked first read in getOrCreate
         * on other threads.
         */
        @Volatile
        private var instance: BillingManager? = null

        /**
         * Shared by all reconnect attempts, so reconnect always runs on the main thread.
         */
        private val mainHandler = Handler(Looper.getMainLooper())

        /**
         * Uses double-checked locking: the unlocked read is the fast path, and the re-check inside
         * the lock stops two racing threads from each creating an instance. Once an instance
         * exists, the app argument is ignored.
         */
        fun getOrCreate(app: Application): BillingManager {
            return instance
                ?: synchronized(this) {
                    instance ?: BillingManager(app).also { instance = it }
                }
        }
    }

    /**
     * Set only to true here, after purchases are handled or a remove-ads acknowledgement succeeds,
     * so observers treat it as a loaded signal.
     */
    private val purchases = MutableLiveData<Boolean>()

    fun getPurchases(): LiveData<Boolean> = purchases

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        Logs.instance.debug(tag, " ON_CREATE")
        // A new client is built on every onCreate, and this class is registered as its purchase
        // listener.
        billingClient = BillingClient.newBuilder(application.applicationContext)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        if (!billingClient.isReady) {
            Logs.instance.debug(tag, " BillingClient: Start connection...")
            billingClient.startConnection(this)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        Logs.instance.debug(tag, " ON_DESTROY")
        // PurchaseStore is cleared only when the client was connected; a client that never became
        // ready leaves the store as it was.
        if (billingClient.isReady) {
            Logs.instance.debug(tag, " closing connection")
            billingClient.endConnection()
            PurchaseStore.clear()
        }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Logs.instance.debug(tag, "onBillingSetupFinished: $responseCode $debugMessage")
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            // Both queries are asynchronous, so their callbacks may arrive in any order. Any
            // thrown error is only logged, and cancel in finally ends this coroutine's job either
            // way.
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    queryProductDetails()
                    queryPurchases()
                } catch (e: Throwable) {
                    Logs.instance.debug(tag, " query:$e")
                } finally {
                    cancel()
                }
            }
        }
    }

    override fun onBillingServiceDisconnected() {
        Logs.instance.debug(tag, "onBillingServiceDisconnected")
        // Reconnection is delayed rather than immediate, so repeated disconnects back off instead
        // of looping.
        scheduleReconnect()
    }

    // Retries with a doubling delay, capped at 15 minutes
    private fun scheduleReconnect() {
        // The current delay is used before doubling. The first retry waits 1000 ms, then 2000,
        // 4000 and so on up to 512000; the next doubling, 1024000, is capped to 900000.
        mainHandler.postDelayed({ reconnect() }, retryDelayMs)
        retryDelayMs = min(retryDelayMs * 2, 15 * 60 * 1000L)
    }

    private fun reconnect() {
        billingClient.startConnection(this)
    }

    /**
     * Returns without querying when the client is not ready. It asks for both SKUs as in-app
     * products in one request.
     */
    fun queryProductDetails() {
        if (!billingClient.isReady) {
            Logs.instance.debug(tag, " queryProductDetails: BillingClient is not ready")
            return
        }
        Logs.instance.debug(tag, " queryProductDetails")
        val productList: List<QueryProductDetailsParams.Product> = listOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(ProductSku.REMOVE_ADS.sku)
                .setProductType(BillingClient.ProductType.INAPP)
                .build(),
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(ProductSku.LIST_ITEM_LIMIT_EXTEND.sku)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        )
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build()
        billingClient.queryProductDetailsAsync(queryProductDetailsParams)
        { billingResult: BillingResult,
          productDetailsList: MutableList<ProductDetails> ->
            val responseCode = billingResult.responseCode
            val debugMessage = billingResult.debugMessage
            Logs.instance.debug(tag, " onProductDetailsResponse: $responseCode $debugMessage")
            // Only OK stores anything; codes not listed here fall through with no log or action.
            when (responseCode) {
                BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED,
                BillingClient.BillingResponseCode.USER_CANCELED,
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED,
                BillingClient.BillingResponseCode.ITEM_NOT_OWNED ->
                    Logs.instance.debug(tag, " onProductDetailsResponse:$responseCode $debugMessage")

                BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
                BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
                BillingClient.BillingResponseCode.ITEM_UNAVAILABLE,
                BillingClient.BillingResponseCode.DEVELOPER_ERROR,
                BillingClient.BillingResponseCode.ERROR,
                BillingClient.BillingResponseCode.SERVICE_DISCONNECTED ->
                    Logs.instance.error(tag, " onProductDetailsResponse:$responseCode $debugMessage")

                BillingClient.BillingResponseCode.OK -> {
                    // Keyed by productId, so a repeated id keeps the last entry, and an empty list
                    // stores an empty map.
                    val detailsMap = HashMap<String, ProductDetails>()
                    for (details in productDetailsList) {
                        detailsMap[details.productId] = details
                    }
                    Logs.instance.debug(tag, "onProductDetailsResponse: count ${detailsMap.size}")
                    PurchaseStore.setProductDetails(detailsMap)
                }
            }
        }
    }

    /**
     * Returns the raw response code to the caller. A not-ready client is only logged, and the
     * launch is still attempted.
     */
    fun launchBillingFlow(
        activity: Activity,
        billingFlowParams: BillingFlowParams
    ): Int {
        if (!billingClient.isReady) {
            Logs.instance.debug(tag, " launchBillingFlow: BillingClient is not ready")
        }
        val billingResult = billingClient.launchBillingFlow(activity, billingFlowParams)
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Logs.instance.debug(tag, " launchBillingFlow: BillingResponse $responseCode $debugMessage")
        return responseCode
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Logs.instance.debug(tag, "onPurchasesUpdated:$responseCode $debugMessage")
        // Only OK with a non-null list reaches handlePurchases; every other code is just logged or
        // ignored, so PurchaseStore is unchanged.
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                if (purchases == null) {
                    Logs.instance.debug(tag, " onPurchasesUpdated:null purchase list")
                } else {
                    handlePurchases(purchases)
                }
            }

            BillingClient.BillingResponseCode.USER_CANCELED -> {
                Logs.instance.debug(tag, "onPurchasesUpdated: User canceled the purchase")
            }

            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                Logs.instance.debug(tag, " 有可能 Google Play Console 設定有誤")
            }

            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                Logs.instance.debug(tag, " onPurchasesUpdated: The user already owns this item")
            }
        }
    }

    /**
     * Called only after setup succeeds; it checks readiness again because the connection can drop
     * in between.
     */
    private fun queryPurchases() {
        if (!billingClient.isReady) {
            Logs.instance.debug(tag, " queryPurchases: BillingClient is not ready")
            return
        }
        Logs.instance.debug(tag, " queryPurchases: IN-APP")
        val queryPurchasesParams =
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP).build()

        billingClient.queryPurchasesAsync(queryPurchasesParams)
        { billingResult: BillingResult, list: List<Purchase> ->
            onQueryPurchasesResult(billingResult, list)
        }
    }

    /**
     * The billing result is not inspected, so the list is handled whatever the response code.
     */
    private fun onQueryPurchasesResult(
        billingResult: BillingResult,
        list: List<Purchase>
    ) {
        handlePurchases(list)
    }

    /**
     * Each purchase is checked for REMOVE_ADS first; because the second test is an else-if, a
     * purchase that lists both SKUs is handled only as remove-ads. Purchases that are neither
     * PURCHASED nor acknowledged, such as pending ones, change nothing.
     */
    private fun handlePurchases(purchases: List<Purchase>) {
        for (purchase in purchases) {
            if (purchase.products.contains(ProductSku.REMOVE_ADS.sku)) {
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
                    val acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken)
                            .build()
                    // For an unacknowledged purchase, the flag is set in the callback once the
                    // acknowledgement returns, not here.
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams)
                    { billingResult: BillingResult ->
                        onRemoveAdsAcknowledged(
                            billingResult
                        )
                    }
                } else if (purchase.isAcknowledged) {
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        Logs.instance.debug(tag, "acknowledgePurchase: 移除廣告 已經購買")
                        PurchaseStore.setRemoveAds(true)
                    }
                }
            } else if (purchase.products.contains(ProductSku.LIST_ITEM_LIMIT_EXTEND.sku)) {
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
                    val acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken)
                            .build()
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams)
                    { billingResult: BillingResult ->
                        onListLimitAcknowledged(
                            billingResult
                        )
                    }
                } else if (purchase.isAcknowledged) {
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        Logs.instance.debug(tag, "acknowledgePurchase: 清單上限 已經購買")
                        PurchaseStore.setListLimit(true)
                    }
                }
            }
        }

        // Runs after the loop even for an empty list, so observers learn that loading finished
        // with no owned items.
        this.purchases.value = true
        PurchaseStore.setLoaded(true)
    }

    /**
     * A non-OK acknowledgement clears the remove-ads flag; OK sets it and also signals the
     * purchases LiveData.
     */
    private fun onRemoveAdsAcknowledged(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        if (responseCode != BillingClient.BillingResponseCode.OK) {
            PurchaseStore.setRemoveAds(false)
        } else {
            PurchaseStore.setRemoveAds(true)
            purchases.value = true
        }
        Logs.instance.debug(tag, "acknowledgePurchase: 移除廣告 傳送與Google確認購買: $responseCode $debugMessage")
    }

    /**
     * Mirrors onRemoveAdsAcknowledged for the list-limit flag but does not touch the purchases
     * LiveData.
     */
    private fun onListLimitAcknowledged(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        if (responseCode != BillingClient.BillingResponseCode.OK) {
            PurchaseStore.setListLimit(false)
        } else {
            PurchaseStore.setListLimit(true)
        }
        Logs.instance.debug(tag, "acknowledgePurchase: 清單上限 傳送與Google確認購買: $responseCode $debugMessage")
    }
}
