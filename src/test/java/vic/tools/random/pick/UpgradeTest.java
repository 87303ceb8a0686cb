/*
 * Checks the upgrade page and how purchases change the app, using BillingClient's static hooks to
 * list products, record purchases and set the acknowledge response before the app asks for them.
 * Products are added before TestApp.start, and openUpgrade waits until PurchaseStore holds that
 * many product details before opening the page from the settings. Results are read from
 * PurchaseStore's remove-ads flag, the home banner's visibility, the purchase's acknowledged state
 * and the list limit. After each test, TestApp.reset clears PurchaseStore and BillingClient along
 * with Koin and the database.
 */
package vic.tools.random.pick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.billing.ProductSku;
import app.purchase.PurchaseStore;
import language.AppLanguage;
import vic.tools.random.pick.contain.R;

/** The upgrade page, opened from the settings, and the purchases Google Play (the stand-in) reports. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {
    private static final String REMOVE_ADS = ProductSku.REMOVE_ADS.getSku();
    private MainActivity activity;

    @After
    public void reset() {
        TestApp.reset();
    }

    /** Opens the upgrade page once the app has the details of the products Play lists. */
    private void openUpgrade(int products) {
        activity = TestApp.start();
        // The count must equal the number of products added, e.g. 2 after addProducts or 0
        // without; any other count times out after 5 s.
        TestApp.waitFor(() -> PurchaseStore.INSTANCE.getProductDetails().size() == products);
        TestApp.openRow(activity, R.string.toolSettings);
        TestApp.tap(activity.findViewById(R.id.ad_frame_stack_frame7));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void addProducts() {
        BillingClient.addProduct(REMOVE_ADS, "$1.99", "USD");
        BillingClient.addProduct(ProductSku.LIST_ITEM_LIMIT_EXTEND.getSku(), "$0.99", "USD");
    }

    /** Taps remove-ads; true if that left ads on: no flag and the home banner still there. */
    private boolean buyRemoveAdsLeavesAds() {
        TestApp.tap(activity.findViewById(R.id.removeAdsButton));
        TestApp.idle();
        // Both must hold: the flag still off and the banner still visible.
        return !PurchaseStore.INSTANCE.isRemoveAds()
                && activity.findViewById(R.id.list_linear_bar).getVisibility() == View.VISIBLE;
    }

    @Test
    public void buyingRemoveAdsAcknowledgesThePurchaseAndHidesTheBanner() {
        addProducts();
        openUpgrade(2);
        // The list-limit product fills titleText and remove-ads fills subtitleText, each as price,
        // space, currency.
        assertEquals("$0.99 USD", text(R.id.titleText));
        assertEquals("$1.99 USD", text(R.id.subtitleText));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.list_linear_bar).getVisibility());

        // The purchase is recorded before the tap so the buy flow finds it as bought.
        Purchase purchase = BillingClient.recordPurchase(REMOVE_ADS, Purchase.PurchaseState.PURCHASED);
        TestApp.tap(activity.findViewById(R.id.removeAdsButton));
        TestApp.waitFor(PurchaseStore.INSTANCE::isRemoveAds);
        assertTrue(purchase.isAcknowledged());
        assertEquals(View.GONE, activity.findViewById(R.id.list_linear_bar).getVisibility());
    }

    @Test
    public void withoutProductsThePageShowsNoPricesAndBuysNothing() {
        openUpgrade(0);
        // With no product details, both texts read null null.
        assertEquals("null null", text(R.id.titleText));
        assertEquals("null null", text(R.id.subtitleText));
        assertTrue(buyRemoveAdsLeavesAds());
    }

    @Test
    public void aCancelledPendingOrUnacknowledgedPurchaseLeavesTheAds() {
        addProducts();
        openUpgrade(2);
        // With no purchase recorded, the tap leaves ads on.
        assertTrue(buyRemoveAdsLeavesAds());

        BillingClient.recordPurchase(REMOVE_ADS, Purchase.PurchaseState.PENDING);
        assertTrue(buyRemoveAdsLeavesAds());

        // A failing acknowledgement keeps even a bought purchase unacknowledged, so the flag stays
        // off and the banner stays visible.
        BillingClient.setAcknowledgeResponse(BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE);
        Purchase purchase = BillingClient.recordPurchase(REMOVE_ADS, Purchase.PurchaseState.PURCHASED);
        assertTrue(buyRemoveAdsLeavesAds());
        assertFalse(purchase.isAcknowledged());
    }

    @Test
    public void anOwnedListLimitRaisesTheLimitAtEachStart() {
        // Without a purchase, the list limit is 50.
        assertEquals(50, AppLanguage.companion.maxListItems());
        BillingClient.recordPurchase(ProductSku.LIST_ITEM_LIMIT_EXTEND.getSku(), Purchase.PurchaseState.PURCHASED);
        TestApp.start();
        TestApp.waitFor(() -> AppLanguage.companion.maxListItems() == 100);

        // A new process knows no purchase; its start finds this one already acknowledged.
        PurchaseStore.INSTANCE.clear();
        // Clearing the store drops the limit back to 50 at once; the second start raises it to 100
        // again.
        assertEquals(50, AppLanguage.companion.maxListItems());
        TestApp.start();
        TestApp.waitFor(() -> AppLanguage.companion.maxListItems() == 100);
    }
}
