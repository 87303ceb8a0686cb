/*
 * Builds a settings page whose rows dispatch by view id: closing the page, calling MainCallback
 * for sample lists, upgrade, the language page, backup and style, or calling shareApp or
 * openAppInMarket on the keyboard helper. onAttach sets mainCallback from the host context, and
 * onCreateView sets the binding. onViewCreated then runs base setup, then the version text and ad,
 * then the listeners.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;

import app.ads.BaseFragment;

import app.binding.AdFrameStackBinding;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

import app.util.SingleClickListener;

import callback.MainCallback;

import app.res.IdRes;
import app.res.StringRes;

/**
 * Settings menu page; each row either closes the page, hands the action to the host through
 * MainCallback, or calls the base fragment's KeyboardHelper.
 */
public final class SettingFragment extends BaseFragment {

    public static final Companion companion = new Companion();

    public static final class Companion {
        /**
         * Stores the flag under SETTING_PAGE_OBJ_KEY in the arguments bundle before returning the
         * fragment.
         */
        public final SettingFragment newInstance(boolean flag) {
            SettingFragment fragment = new SettingFragment();
            Bundle args = BundleKt.bundleOf(
                    TuplesKt.to("SETTING_PAGE_OBJ_KEY", flag)
            );
            fragment.setArguments(args);
            return fragment;
        }

        private Companion() {}

    }

    /**
     * A single listener handles every row. mainCallback is already set when it runs, because
     * onAttach comes before any view exists to click.
     */
    private final SingleClickListener clickListener = new SingleClickListener() {
        @Override
        protected void onSafeClick(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            int id = view.getId();

            if (id == IdRes.frameH) {
                // Pops back to and including the tagged entry
                getParentFragmentManager().popBackStack("FRG_SETTING_TAG", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } else if (id == IdRes.frameF) {
                mainCallback.onSampleListsClicked();
            } else if (id == IdRes.frameG) {
                // The upgrade page is opened only while the helper reports a network; otherwise the
                // user gets the unavailable message.
                if(getKeyboardHelper().isNetworkAvailable()){
                    mainCallback.onUpgradeClicked("FRG_SETTING_TAG", IdRes.frameG);
                }else{
                    showToast(getString(StringRes.actionUnavailable), true);
                }
            } else if (id == IdRes.frameI) {
                getKeyboardHelper().shareApp();
            } else if (id == IdRes.frameJ) {
                getKeyboardHelper().openAppInMarket();
            } else if (id == IdRes.frameE) {
                // Opens the language page under the same tag that LanguageSettingFragment pops
                // inclusively when it closes.
                mainCallback.openPage("FRG_LANGUAGE_SETTING_TAG", true);
            } else if (id == IdRes.frameD) {
                mainCallback.onBackupClicked();
            } else if (id == IdRes.frameC) {
                mainCallback.onStyleClicked();
            }
        }

    };

    /**
     * Null until onCreateView inflates it.
     */
    private AdFrameStackBinding binding = null;

    private MainCallback mainCallback;

    private final void setupToolbar() {
        initBase();
    }

    private final void setClickListeners() {
        binding.frame8.setOnClickListener(clickListener);
        binding.frame6.setOnClickListener(clickListener);
        binding.frame7.setOnClickListener(clickListener);
        binding.frame9.setOnClickListener(clickListener);
        binding.frameA.setOnClickListener(clickListener);
        binding.frame5.setOnClickListener(clickListener);
        binding.frame4.setOnClickListener(clickListener);
        binding.frame3.setOnClickListener(clickListener);
    }

    /**
     * Writes a fixed version label into textView5, hides frame4, and loads the ad into adView.
     */
    private final void setupVersionInfo() {
        binding.textView5.setText("1.2.13");

        binding.frame4.setVisibility(View.GONE);

        loadAd(binding.adView);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();
        setupVersionInfo();
        setClickListeners();
    }

    /**
     * Hides the ad view, and only when that view is currently visible.
     * Calling it before onCreateView throws, because the binding is not set yet.
     */
    public final void hideAdView(){
        if (binding.adView.getVisibility() == View.VISIBLE) {
            binding.adView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        try {
            mainCallback = (MainCallback) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context + " must implement MainCallback");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = AdFrameStackBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

}
