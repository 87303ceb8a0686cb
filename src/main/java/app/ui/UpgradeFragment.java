/*
 * Shows the prices of two one-time purchases and starts the purchase flow when the user taps one
 * of them. In onAttach the host is cast to MainCallback and the product map is taken from
 * PurchaseStore. onViewCreated then writes each product's formatted price and currency code into
 * the subtitle and title texts and binds the click listener. A tap on the back button pops the
 * back stack through the tag entry. A tap on either purchase button passes that product's
 * ProductDetails to the host's launchPurchase.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import app.ads.BaseFragment;

import app.purchase.PurchaseStore;

import app.binding.AdSlideBinding;

import com.android.billingclient.api.ProductDetails;

import java.util.HashMap;

import app.util.SingleClickListener;

import callback.MainCallback;

import app.billing.ProductSku;

import app.res.IdRes;

public final class UpgradeFragment extends BaseFragment {
    /*
     * -------------------------------------------------------------------------
     * Properties
     * -------------------------------------------------------------------------
     */
    private AdSlideBinding binding;
    private MainCallback mainCallback;
    /**
     * Starts empty, so lookups have a map to query before onAttach replaces it; keys are the SKU
     * strings from ProductSku.
     */
    private HashMap<String, ProductDetails> productDetails = new HashMap<>();

    /*
     * -------------------------------------------------------------------------
     * Utilities
     * -------------------------------------------------------------------------
     */
    private void initLayout() {
        initBase();
    }

    private void bindClickListeners() {
        binding.backButton.setOnClickListener(clickListener);

        binding.buttonTwo.setOnClickListener(clickListener);

        binding.buttonOne.setOnClickListener(clickListener);
    }

    private void showPrices() {
        ProductDetails removeAdsProduct = productDetails.get(ProductSku.REMOVE_ADS.getSku());
        // The offer is read only when the product is present, and each price part is read only
        // when the offer is present.
        ProductDetails.OneTimePurchaseOfferDetails removeAdsOffer = removeAdsProduct == null ? null : removeAdsProduct.getOneTimePurchaseOfferDetails();
        // The formatted price, one space, then the currency code, so a price reported in dollars
        // ends with " USD".
        String subtitle = (removeAdsOffer == null ? null : removeAdsOffer.getFormattedPrice())
                + " " + (removeAdsOffer == null ? null : removeAdsOffer.getPriceCurrencyCode());
        binding.subtitleText.setText(subtitle);

        // Same steps as the remove-ads text, but this result goes to titleText.
        ProductDetails listItemLimitExtendProduct = productDetails.get(ProductSku.LIST_ITEM_LIMIT_EXTEND.getSku());
        ProductDetails.OneTimePurchaseOfferDetails listItemLimitExtendOffer = listItemLimitExtendProduct == null ? null : listItemLimitExtendProduct.getOneTimePurchaseOfferDetails();
        String title = (listItemLimitExtendOffer == null ? null : listItemLimitExtendOffer.getFormattedPrice())
                + " " + (listItemLimitExtendOffer == null ? null : listItemLimitExtendOffer.getPriceCurrencyCode());
        binding.titleText.setText(title);
    }

    /*
     * -------------------------------------------------------------------------
     * Life-Cycle Calls
     * -------------------------------------------------------------------------
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initLayout();
        // Uses the map taken in onAttach, so the prices reflect the store's contents at attach
        // time; nothing in this class refreshes them afterward.
        showPrices();
        bindClickListeners();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            mainCallback = (MainCallback) context;

            // Assigned only after the cast succeeds, so a host that fails the cast never gets this
            // fragment's product map set.
            productDetails = PurchaseStore.INSTANCE.getProductDetails();
        } catch (ClassCastException e) {
            // Rethrown with a message that names the context, so an incompatible host is reported
            // at attach time.
            throw new ClassCastException(context + " " + "must implement MainCallback");
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The last argument is false because the fragment manager attaches the returned root
        // itself.
        binding = AdSlideBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    /*
     * -------------------------------------------------------------------------
     * Click Listener
     * -------------------------------------------------------------------------
     */
    private final SingleClickListener clickListener = new SingleClickListener() {
        @Override
        protected void onSafeClick(View view) {
            int id = view.getId();

            // The inclusive flag removes the entry with this tag together with every entry above
            // it.
            if (id == IdRes.upgradeBack) getParentFragmentManager().popBackStack("FRG_APP_UPGRADE_TAG", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            else if (id == IdRes.removeAdsButton) {
                // Looks the product up again at click time in the same map that supplied the
                // displayed price.
                mainCallback.launchPurchase(productDetails.get(ProductSku.REMOVE_ADS.getSku()));
            } else if (id == IdRes.extendLimitButton) {
                mainCallback.launchPurchase(productDetails.get(ProductSku.LIST_ITEM_LIMIT_EXTEND.getSku()));
            }
        }
    };

    /*
     * -------------------------------------------------------------------------
     * Static
     * -------------------------------------------------------------------------
     */
    public static final class Companion {
        private Companion() {}

        public final UpgradeFragment newInstance(boolean test) {
            UpgradeFragment fragment = new UpgradeFragment();

            Bundle args = new Bundle();
            // Puts the boolean into the bundle under the key "TEST", boxed as a Serializable;
            // nothing in this class reads it back.
            args.putSerializable("TEST", test);

            fragment.setArguments(args);

            return fragment;
        }
    };

    /**
     * Gives callers UpgradeFragment.Companion.newInstance(flag) as the way to create the fragment
     * with its arguments set.
     */
    public static final Companion Companion = new Companion();
}
