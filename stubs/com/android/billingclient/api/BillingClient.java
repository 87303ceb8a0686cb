/*
 * Stand-in for the Play Billing client's BillingClient (com.android.billingclient:billing is not
 * served here). It connects at once and answers as Google Play would for a user who paid for
 * nothing: an empty catalogue (no product details), no purchases, and every purchase flow ends
 * as cancelled by the user. As the real client does, it answers on the main thread.
 *
 * Only a test changes that, through the static calls at the end (Google Play's side: the
 * products listed with their prices, the user's purchases, Play's answer to an
 * acknowledgement). Nothing in the app calls them.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BillingClient {
    private static final Map<String, ProductDetails> catalogue = new LinkedHashMap<>();
    private static final Map<String, Purchase> purchases = new LinkedHashMap<>();
    private static int acknowledgeResponse = BillingResponseCode.OK;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        main.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(result(BillingResponseCode.OK));
        });
    }

    public void endConnection() {
        ready = false;
    }

    /** The details of the asked products that the catalogue lists. */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener answer) {
        // This stub answers whether or not it is connected, as do its other calls, while the real
        // client gives SERVICE_DISCONNECTED when not ready.
        List<ProductDetails> found = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (QueryProductDetailsParams.Product product : params.productList) {
                if (catalogue.containsKey(product.productId)) {
                    found.add(catalogue.get(product.productId));
                }
            }
        }
        main.post(() -> answer.onProductDetailsResponse(result(BillingResponseCode.OK), found));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener answer) {
        List<Purchase> owned;
        synchronized (BillingClient.class) {
            owned = new ArrayList<>(purchases.values());
        }
        main.post(() -> answer.onQueryPurchasesResponse(result(BillingResponseCode.OK), owned));
    }

    /**
     * Starts the flow: it ends with the purchase recorded for the product, or else as cancelled.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        Purchase purchase;
        synchronized (BillingClient.class) {
            purchase = purchases.get(params.productDetailsParamsList.get(0).productDetails.getProductId());
        }
        List<Purchase> bought = new ArrayList<>();
        if (purchase != null) {
            bought.add(purchase);
        }
        main.post(() -> listener.onPurchasesUpdated(
                result(purchase != null ? BillingResponseCode.OK : BillingResponseCode.USER_CANCELED),
                purchase != null ? bought : null));
        return result(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener answer) {
        int response;
        // There is no token check here, while the real client answers DEVELOPER_ERROR to an empty
        // purchase token.
        synchronized (BillingClient.class) {
            response = acknowledgeResponse;
            for (Purchase purchase : purchases.values()) {
                if (response == BillingResponseCode.OK && purchase.getPurchaseToken().equals(params.purchaseToken)) {
                    purchase.acknowledge();
                }
            }
        }
        main.post(() -> answer.onAcknowledgePurchaseResponse(result(response)));
    }

    private static BillingResult result(int responseCode) {
        return new BillingResult(responseCode, "");
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * A null listener builds here, while the real builder throws IllegalArgumentException.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public static final class BillingResponseCode {
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";

        private ProductType() {
        }
    }

    // Google Play's side, for tests only.

    /** Lists a product in the catalogue with its price. */
    public static synchronized void addProduct(String productId, String formattedPrice, String priceCurrencyCode) {
        catalogue.put(productId, new ProductDetails(productId, formattedPrice, priceCurrencyCode));
    }

    /** Records that the user bought the product (not yet acknowledged), in the given purchase state. */
    public static synchronized Purchase recordPurchase(String productId, int purchaseState) {
        Purchase purchase = new Purchase(productId, purchaseState);
        purchases.put(productId, purchase);
        return purchase;
    }

    /** Google Play's answer to the next acknowledgements (OK unless set). */
    public static synchronized void setAcknowledgeResponse(int responseCode) {
        acknowledgeResponse = responseCode;
    }

    /** Back to the empty catalogue, no purchases, and acknowledgements taken. */
    public static synchronized void reset() {
        catalogue.clear();
        purchases.clear();
        acknowledgeResponse = BillingResponseCode.OK;
    }
}
