package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import base.BaseFragment;

import billing.BillingRepository;

import app.binding.AdSlideBinding;

import com.android.billingclient.api.f_2;

import java.util.HashMap;

import listener.SingleClickListener;

import main.MainCallback;

import product.Product;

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
     * Starts empty so lookups before onAttach return null instead of failing; onAttach replaces it
     * with the repository's map.
     */
    private HashMap<String, f_2> productDetails = new HashMap<>();

    /*
     * -------------------------------------------------------------------------
     * Utilities
     * -------------------------------------------------------------------------
     */
    private void initLayout() {
        o();
    }

    private void bindClickListeners() {
        binding.backButton.setOnClickListener(clickListener);

        binding.buttonTwo.setOnClickListener(clickListener);

        binding.buttonOne.setOnClickListener(clickListener);
    }

    private void showPrices() {
        f_2 removeAdsProduct = productDetails.get(Product.REMOVE_ADS.getProductId());
        f_2.b_2 removeAdsOffer = removeAdsProduct == null ? null : removeAdsProduct.a();
        // If the product or its offer is missing, string concatenation renders each absent part as
        // "null", so the text reads "null null" rather than throwing.
        String subtitle = (removeAdsOffer == null ? null : removeAdsOffer.b())
                + " " + (removeAdsOffer == null ? null : removeAdsOffer.a());
        binding.subtitleText.setText(subtitle);

        f_2 listItemLimitExtendProduct = productDetails.get(Product.LIST_ITEM_LIMIT_EXTEND.getProductId());
        f_2.b_2 listItemLimitExtendOffer = listItemLimitExtendProduct == null ? null : listItemLimitExtendProduct.a();
        String title = (listItemLimitExtendOffer == null ? null : listItemLimitExtendOffer.b())
                + " " + (listItemLimitExtendOffer == null ? null : listItemLimitExtendOffer.a());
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
        // Runs after initLayout and before listeners are bound, so the prices are shown before any
        // purchase click can arrive.
        showPrices();
        bindClickListeners();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // A host that does not implement MainCallback fails here at attach time, not later on
            // a click.
            mainCallback = (MainCallback) context;

            // Loaded here, before the view exists, so showPrices in onViewCreated and later clicks
            // see the same map.
            productDetails = BillingRepository.INSTANCE.getProductDetails();
        } catch (ClassCastException e) {
            throw new ClassCastException(context + " " + "must implement MainCallback");
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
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
        protected void onSingleClick(View view) {
            int id = view.getId();

            // The back button pops the back stack entry under this fragment's tag.
            if (id == IdRes.upgradeBack) J().a1("FRG_APP_UPGRADE_TAG", 1);
            else if (id == IdRes.removeAdsButton) {
                // The map may lack this product id, in which case launchPurchase receives null.
                mainCallback.launchPurchase(productDetails.get(Product.REMOVE_ADS.getProductId()));
            } else if (id == IdRes.extendLimitButton) {
                mainCallback.launchPurchase(productDetails.get(Product.LIST_ITEM_LIMIT_EXTEND.getProductId()));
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
            // The flag is stored as a Serializable under "TEST"; readers must fetch it with the
            // same key.
            args.putSerializable("TEST", test);

            fragment.z1(args);

            return fragment;
        }
    };

    public static final Companion Companion = new Companion();
}
