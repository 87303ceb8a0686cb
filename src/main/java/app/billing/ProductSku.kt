package app.billing

/**
 * The app's two one-time products, each with its product id on Google Play.
 */
enum class ProductSku(val sku: String) {
    /**
     * These strings must equal the product ids on Google Play.
     */
    REMOVE_ADS("remove_ads"),
    LIST_ITEM_LIMIT_EXTEND("list_item_limit_extend")
}
