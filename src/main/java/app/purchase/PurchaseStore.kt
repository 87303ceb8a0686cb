/*
 * A process-wide holder. Its fields are volatile, so a value written on one thread, such as a
 * billing callback's thread, is seen by later reads on other threads. Each setter replaces a whole
 * value. clear resets every field to empty or not owned.
 */
package app.purchase

import com.android.billingclient.api.ProductDetails

/**
 * What BillingManager learned from Google Play: the products' details by product id, and which
 * products the user owns.
 */
object PurchaseStore {
    @Volatile
    private var productDetails = HashMap<String, ProductDetails>()
    @Volatile
    private var removeAds = false
    @Volatile
    private var listLimit = false
    @Volatile
    private var loaded = false

    /**
     * Returns the stored map itself, not a copy, so callers share it with the store.
     */
    fun getProductDetails(): HashMap<String, ProductDetails> = productDetails

    fun setProductDetails(details: HashMap<String, ProductDetails>) {
        productDetails = details
    }

    fun isRemoveAds(): Boolean = removeAds

    fun setRemoveAds(owned: Boolean) {
        removeAds = owned
    }

    fun isListLimit(): Boolean = listLimit

    fun setListLimit(owned: Boolean) {
        listLimit = owned
    }

    fun setLoaded(loaded: Boolean) {
        this.loaded = loaded
    }

    fun clear() {
        productDetails = HashMap()
        removeAds = false
        listLimit = false
        loaded = false
    }
}
