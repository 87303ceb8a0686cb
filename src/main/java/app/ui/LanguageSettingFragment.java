package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RadioButton;

import androidx.core.os.BundleKt;

import app.ads.BaseFragment;

import app.binding.RadioOptionsBinding;

import java.util.Locale;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

import language.AppLanguage;
import app.config.LanguageManager;

import app.util.SingleClickListener;

import callback.MainCallback;

import app.res.IdRes;

import vic.tools.random.pick.contain.custom.SlideRelativeLayout;

/**
 * Settings page that lists the app languages as radio options, checks the one matching the saved
 * tag and restarts the activity once a new language is picked. Radio option names do not follow
 * list order: each option is tied to a fixed index into AppLanguage.companion.getAll(), so the
 * three tables (labels, click handling, checked state) must stay in step.
 */
public final class LanguageSettingFragment extends BaseFragment {

    public static final Companion companion = new Companion();

    public static final class Companion {
        /**
         * Builds the fragment with the flag stored under "LANGUAGE_SETTING_PAGE_OBJ_KEY"; nothing
         * in this class reads that argument back.
         */
        public final LanguageSettingFragment newInstance(boolean flag) {
            LanguageSettingFragment fragment = new LanguageSettingFragment();
            Bundle args = BundleKt.bundleOf(
                    TuplesKt.to("LANGUAGE_SETTING_PAGE_OBJ_KEY", flag)
            );
            fragment.setArguments(args);
            return fragment;
        }

        private Companion() {}

    }

    /**
     * One listener serves every radio option and the frame container; the id of the clicked view
     * picks the branch, and an id with no branch does nothing.
     */
    private final SingleClickListener clickListener = new SingleClickListener() {
        @Override
        protected void onSafeClick(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            int id = view.getId();

            // Each branch saves the tag of one AppLanguage entry and then restarts the activity so
            // the new locale takes effect. The save comes first so the restarted activity reads
            // the new tag. The index used here must match the index used for the same option's
            // label in bindLanguageOptions, or the user would pick one language by its text and
            // get another.
            if (id == IdRes.radioOption2) {
                // radioOption2 maps to index 0; getAll() must hold at least 18 entries, since
                // indexes 0 to 17 are used.
                getSettings().setLanguageTag(AppLanguage.companion.getAll()[0].toLanguageTag());
                getKeyboardHelper().recreateActivity(getActivity());
            } else if (id == IdRes.radioOption3) {
                getSettings().setLanguageTag(AppLanguage.companion.getAll()[1].toLanguageTag());
                getKeyboardHelper().recreateActivity(getActivity());
            } else if (id == IdRes.radioOption4) {
                getSettings().setLanguageTag(AppLanguage.companion.getAll()[2].toLanguageTag());
                getKeyboardHelper().recreateActivity(getActivity());
            } else if (id == IdRes.radioOption12) {
                getSettings().setLanguageTag(AppLanguage.companion.getAll()[3].toLanguageTag());
                getKeyboardHelper().recreateActivity(getActivity());
            } else if (id == IdRes.radioOption11) {
                getSettings().setLanguageTag(AppLanguage.companion.getAll()[4].toLanguageTag());
                getKeyboardHelper().recreateActivity(getActivity());
            } else if (id == IdRes.radioOption7) {
                getSettings().setLanguageTag(AppLanguage.companion.getAll()[5].toLanguageTag());
                getKeyboardHelper().recreateActivity(getActivity());
            } else if (id == IdRes.radioOption18) {
                getSettings().setLanguageTag(AppLanguage.companion.getAll()[6].toLanguageTag());
                getKeyboardHelper().recreateActivity(getActivity());
            } else if (id == IdRes.radioOption9) {
                getSettings().setLanguageTag(AppLanguage.companion.getAll()[7].toLanguageTag());
                getKeyboardHelper().recreateActivity(getActivity());
            } else if (id == IdRes.radioOption16) {
                getSettings().setLanguageTag(AppLanguage.companion.getAll()[8].toLanguageTag());
                getKeyboardHelper().recreateActivity(getActivity());
            } else if (id == IdRes.radioOption8) {
                getSettings().setLanguageTag(AppLanguage.companion.getAll()[9].toLanguageTag());
                getKeyboardHelper().recreateActivity(getActivity());
            } else if (id == IdRes.radioOption14) {
                getSettings().setLanguageTag(AppLanguage.companion.getAll()[10].toLanguageTag());
                getKeyboardHelper().recreateActivity(getActivity());
            } else if (id == IdRes.radioOption13) {
                getSettings().setLanguageTag(AppLanguage.companion.getAll()[11].toLanguageTag());
                getKeyboardHelper().recreateActivity(getActivity());
            } else if (id == IdRes.radioOption15) {
                getSettings().setLanguageTag(AppLanguage.companion.getAll()[12].toLanguageTag());
                getKeyboardHelper().recreateActivity(getActivity());
            } else if (id == IdRes.radioOption6) {
                getSettings().setLanguageTag(AppLanguage.companion.getAll()[13].toLanguageTag());
                getKeyboardHelper().recreateActivity(getActivity());
            } else if (id == IdRes.radioOption10) {
                getSettings().setLanguageTag(AppLanguage.companion.getAll()[14].toLanguageTag());
                getKeyboardHelper().recreateActivity(getActivity());
            } else if (id == IdRes.radioOption5) {
                getSettings().setLanguageTag(AppLanguage.companion.getAll()[15].toLanguageTag());
                getKeyboardHelper().recreateActivity(getActivity());
            } else if (id == IdRes.radioOption1) {
                // radioOption1 maps to index 16 and radioOption17 below to index 17, so option
                // numbers and list positions differ.
                getSettings().setLanguageTag(AppLanguage.companion.getAll()[16].toLanguageTag());
                getKeyboardHelper().recreateActivity(getActivity());
            } else if (id == IdRes.radioOption17) {
                getSettings().setLanguageTag(AppLanguage.companion.getAll()[17].toLanguageTag());
                getKeyboardHelper().recreateActivity(getActivity());
            } else if (id == IdRes.frameContainer) {
                // Pops back to and including the tagged entry
                getParentFragmentManager().popBackStack("FRG_LANGUAGE_SETTING_TAG", 1);
            }

        }

    };

    private RadioOptionsBinding binding = null;

    private MainCallback mainCallback;

    /**
     * Brings the checked radio button into view by asking its parent to give it focus, which lets
     * an enclosing scroll container scroll to it. If no button is checked, getCheckedRadioButtonId
     * returns -1, findViewById finds nothing and the method does nothing.
     */
    private final void scrollToCheckedRadio() {
        RadioOptionsBinding radioOptionsBinding = binding;
        RadioOptionsBinding radioOptionsBinding2 = null;
        // Reading the binding before onCreateView has set it throws instead of returning null; the
        // same guard repeats on every binding access in this class.
        if (radioOptionsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            radioOptionsBinding = null;
        }
        int checkedRadioButtonId = radioOptionsBinding.optionGroup.getCheckedRadioButtonId();
        RadioOptionsBinding radioOptionsBinding3 = binding;
        if (radioOptionsBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            radioOptionsBinding2 = radioOptionsBinding3;
        }
        RadioButton checkedRadioButton = radioOptionsBinding2.optionGroup.findViewById(checkedRadioButtonId);
        if (checkedRadioButton != null) {
            ViewParent parent = checkedRadioButton.getParent();
            parent.requestChildFocus(checkedRadioButton, checkedRadioButton);
        }
    }

    /**
     * Toolbar setup is left entirely to the base fragment.
     */
    private final void setupToolbar() {
        initBase();
    }

    /**
     * Attaches the shared click listener to the frame container and all 18 radio options; an
     * option left out here would show its label but ignore clicks.
     */
    private final void setClickListeners() {
        RadioOptionsBinding radioOptionsBinding = binding;
        RadioOptionsBinding radioOptionsBinding2 = null;
        if (radioOptionsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            radioOptionsBinding = null;
        }
        radioOptionsBinding.frameContainer.setOnClickListener(clickListener);
        RadioOptionsBinding radioOptionsBinding3 = binding;
        if (radioOptionsBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            radioOptionsBinding3 = null;
        }
        radioOptionsBinding3.radioOption2.setOnClickListener(clickListener);
        RadioOptionsBinding radioOptionsBinding4 = binding;
        if (radioOptionsBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            radioOptionsBinding4 = null;
        }
        radioOptionsBinding4.radioOption4.setOnClickListener(clickListener);
        RadioOptionsBinding radioOptionsBinding5 = binding;
        if (radioOptionsBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            radioOptionsBinding5 = null;
        }
        radioOptionsBinding5.radioOption12.setOnClickListener(clickListener);
        RadioOptionsBinding radioOptionsBinding6 = binding;
        if (radioOptionsBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            radioOptionsBinding6 = null;
        }
        radioOptionsBinding6.radioOption11.setOnClickListener(clickListener);
        RadioOptionsBinding radioOptionsBinding7 = binding;
        if (radioOptionsBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            radioOptionsBinding7 = null;
        }
        radioOptionsBinding7.radioOption3.setOnClickListener(clickListener);
        RadioOptionsBinding radioOptionsBinding8 = binding;
        if (radioOptionsBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            radioOptionsBinding8 = null;
        }
        radioOptionsBinding8.radioOption7.setOnClickListener(clickListener);
        RadioOptionsBinding radioOptionsBinding9 = binding;
        if (radioOptionsBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            radioOptionsBinding9 = null;
        }
        radioOptionsBinding9.radioOption18.setOnClickListener(clickListener);
        RadioOptionsBinding radioOptionsBinding10 = binding;
        if (radioOptionsBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            radioOptionsBinding10 = null;
        }
        radioOptionsBinding10.radioOption9.setOnClickListener(clickListener);
        RadioOptionsBinding radioOptionsBinding11 = binding;
        if (radioOptionsBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            radioOptionsBinding11 = null;
        }
        radioOptionsBinding11.radioOption16.setOnClickListener(clickListener);
        RadioOptionsBinding radioOptionsBinding12 = binding;
        if (radioOptionsBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            radioOptionsBinding12 = null;
        }
        radioOptionsBinding12.radioOption8.setOnClickListener(clickListener);
        RadioOptionsBinding radioOptionsBinding13 = binding;
        if (radioOptionsBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            radioOptionsBinding13 = null;
        }
        radioOptionsBinding13.radioOption14.setOnClickListener(clickListener);
        RadioOptionsBinding radioOptionsBinding14 = binding;
        if (radioOptionsBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            radioOptionsBinding14 = null;
        }
        radioOptionsBinding14.radioOption13.setOnClickListener(clickListener);
        RadioOptionsBinding radioOptionsBinding15 = binding;
        if (radioOptionsBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            radioOptionsBinding15 = null;
        }
        radioOptionsBinding15.radioOption15.setOnClickListener(clickListener);
        RadioOptionsBinding radioOptionsBinding16 = binding;
        if (radioOptionsBinding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            radioOptionsBinding16 = null;
        }
        radioOptionsBinding16.radioOption6.setOnClickListener(clickListener);
        RadioOptionsBinding radioOptionsBinding17 = binding;
        if (radioOptionsBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            radioOptionsBinding17 = null;
        }
        radioOptionsBinding17.radioOption10.setOnClickListener(clickListener);
        RadioOptionsBinding radioOptionsBinding18 = binding;
        if (radioOptionsBinding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            radioOptionsBinding18 = null;
        }
        radioOptionsBinding18.radioOption5.setOnClickListener(clickListener);
        RadioOptionsBinding radioOptionsBinding19 = binding;
        if (radioOptionsBinding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            radioOptionsBinding19 = null;
        }
        radioOptionsBinding19.radioOption1.setOnClickListener(clickListener);
        RadioOptionsBinding radioOptionsBinding20 = binding;
        if (radioOptionsBinding20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            radioOptionsBinding2 = radioOptionsBinding20;
        }
        radioOptionsBinding2.radioOption17.setOnClickListener(clickListener);
    }

    /**
     * Fills the option labels from AppLanguage in list order, marks the option for the current
     * language as checked, and then scrolls to it. The scroll must come after setChecked, because
     * before that the group has no checked id.
     */
    private final void bindLanguageOptions() {
        RadioOptionsBinding radioOptionsBinding = binding;
        if (radioOptionsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            radioOptionsBinding = null;
        }
        // The ad view is handed to the base fragment before the options are filled.
        loadAd(radioOptionsBinding.adView);
        RadioOptionsBinding radioOptionsBinding2 = binding;
        if (radioOptionsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            radioOptionsBinding2 = null;
        }
        // Label indexes 0 to 17 follow the same option order as the click branches above.
        radioOptionsBinding2.radioOption2.setText(AppLanguage.companion.getAll()[0].getDisplayName());
        RadioOptionsBinding radioOptionsBinding3 = binding;
        if (radioOptionsBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            radioOptionsBinding3 = null;
        }
        radioOptionsBinding3.radioOption3.setText(AppLanguage.companion.getAll()[1].getDisplayName());
        RadioOptionsBinding radioOptionsBinding4 = binding;
        if (radioOptionsBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            radioOptionsBinding4 = null;
        }
        radioOptionsBinding4.radioOption4.setText(AppLanguage.companion.getAll()[2].getDisplayName());
        RadioOptionsBinding radioOptionsBinding5 = binding;
        if (radioOptionsBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            radioOptionsBinding5 = null;
        }
        radioOptionsBinding5.radioOption12.setText(AppLanguage.companion.getAll()[3].getDisplayName());
        RadioOptionsBinding radioOptionsBinding6 = binding;
        if (radioOptionsBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            radioOptionsBinding6 = null;
        }
        radioOptionsBinding6.radioOption11.setText(AppLanguage.companion.getAll()[4].getDisplayName());
        RadioOptionsBinding radioOptionsBinding7 = binding;
        if (radioOptionsBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            radioOptionsBinding7 = null;
        }
        radioOptionsBinding7.radioOption7.setText(AppLanguage.companion.getAll()[5].getDisplayName());
        RadioOptionsBinding radioOptionsBinding8 = binding;
        if (radioOptionsBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            radioOptionsBinding8 = null;
        }
        radioOptionsBinding8.radioOption18.setText(AppLanguage.companion.getAll()[6].getDisplayName());
        RadioOptionsBinding radioOptionsBinding9 = binding;
        if (radioOptionsBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            radioOptionsBinding9 = null;
        }
        radioOptionsBinding9.radioOption9.setText(AppLanguage.companion.getAll()[7].getDisplayName());
        RadioOptionsBinding radioOptionsBinding10 = binding;
        if (radioOptionsBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            radioOptionsBinding10 = null;
        }
        radioOptionsBinding10.radioOption16.setText(AppLanguage.companion.getAll()[8].getDisplayName());
        RadioOptionsBinding radioOptionsBinding11 = binding;
        if (radioOptionsBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            radioOptionsBinding11 = null;
        }
        radioOptionsBinding11.radioOption8.setText(AppLanguage.companion.getAll()[9].getDisplayName());
        RadioOptionsBinding radioOptionsBinding12 = binding;
        if (radioOptionsBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            radioOptionsBinding12 = null;
        }
        radioOptionsBinding12.radioOption14.setText(AppLanguage.companion.getAll()[10].getDisplayName());
        RadioOptionsBinding radioOptionsBinding13 = binding;
        if (radioOptionsBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            radioOptionsBinding13 = null;
        }
        radioOptionsBinding13.radioOption13.setText(AppLanguage.companion.getAll()[11].getDisplayName());
        RadioOptionsBinding radioOptionsBinding14 = binding;
        if (radioOptionsBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            radioOptionsBinding14 = null;
        }
        radioOptionsBinding14.radioOption15.setText(AppLanguage.companion.getAll()[12].getDisplayName());
        RadioOptionsBinding radioOptionsBinding15 = binding;
        if (radioOptionsBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            radioOptionsBinding15 = null;
        }
        radioOptionsBinding15.radioOption6.setText(AppLanguage.companion.getAll()[13].getDisplayName());
        RadioOptionsBinding radioOptionsBinding16 = binding;
        if (radioOptionsBinding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            radioOptionsBinding16 = null;
        }
        radioOptionsBinding16.radioOption10.setText(AppLanguage.companion.getAll()[14].getDisplayName());
        RadioOptionsBinding radioOptionsBinding17 = binding;
        if (radioOptionsBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            radioOptionsBinding17 = null;
        }
        radioOptionsBinding17.radioOption5.setText(AppLanguage.companion.getAll()[15].getDisplayName());
        RadioOptionsBinding radioOptionsBinding18 = binding;
        if (radioOptionsBinding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            radioOptionsBinding18 = null;
        }
        radioOptionsBinding18.radioOption1.setText(AppLanguage.companion.getAll()[16].getDisplayName());
        RadioOptionsBinding radioOptionsBinding19 = binding;
        if (radioOptionsBinding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            radioOptionsBinding19 = null;
        }
        radioOptionsBinding19.radioOption17.setText(AppLanguage.companion.getAll()[17].getDisplayName());
        // An empty saved tag falls back to the device locale
        String languageTag;
        // When the saved tag is empty the current default locale is used instead, so the page can
        // still check an option before the user has ever picked one.
        if (Intrinsics.areEqual(getSettings().getLanguageTag(), "")) {
            languageTag = Locale.getDefault().toLanguageTag();
        } else {
            languageTag = getSettings().getLanguageTag();
        }
        // The tag is compared as an exact string with each locale's toLanguageTag(), in this
        // order; the first match wins, so if two locales give the same tag only the earlier option
        // is checked.
        if (Intrinsics.areEqual(languageTag, LanguageManager.Companion.getDutchLocale().toLanguageTag())) {
            RadioOptionsBinding radioOptionsBinding20 = binding;
            if (radioOptionsBinding20 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                radioOptionsBinding = radioOptionsBinding20;
            }
            radioOptionsBinding.radioOption17.setChecked(true);
        } else if (Intrinsics.areEqual(languageTag, LanguageManager.Companion.getHindiLocale().toLanguageTag())) {
            RadioOptionsBinding radioOptionsBinding21 = binding;
            if (radioOptionsBinding21 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                radioOptionsBinding = radioOptionsBinding21;
            }
            radioOptionsBinding.radioOption1.setChecked(true);
        } else if (Intrinsics.areEqual(languageTag, LanguageManager.Companion.getArabicLocale().toLanguageTag())) {
            RadioOptionsBinding radioOptionsBinding22 = binding;
            if (radioOptionsBinding22 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                radioOptionsBinding = radioOptionsBinding22;
            }
            radioOptionsBinding.radioOption5.setChecked(true);
        } else if (Intrinsics.areEqual(languageTag, LanguageManager.Companion.getTurkishLocale().toLanguageTag())) {
            RadioOptionsBinding radioOptionsBinding23 = binding;
            if (radioOptionsBinding23 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                radioOptionsBinding = radioOptionsBinding23;
            }
            radioOptionsBinding.radioOption10.setChecked(true);
        } else if (Intrinsics.areEqual(languageTag, LanguageManager.Companion.getIndonesianLocale().toLanguageTag())) {
            RadioOptionsBinding radioOptionsBinding24 = binding;
            if (radioOptionsBinding24 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                radioOptionsBinding = radioOptionsBinding24;
            }
            radioOptionsBinding.radioOption6.setChecked(true);
        } else if (Intrinsics.areEqual(languageTag, LanguageManager.Companion.getVietnameseLocale().toLanguageTag())) {
            RadioOptionsBinding radioOptionsBinding25 = binding;
            if (radioOptionsBinding25 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                radioOptionsBinding = radioOptionsBinding25;
            }
            radioOptionsBinding.radioOption15.setChecked(true);
        } else if (Intrinsics.areEqual(languageTag, LanguageManager.Companion.getThaiLocale().toLanguageTag())) {
            RadioOptionsBinding radioOptionsBinding26 = binding;
            if (radioOptionsBinding26 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                radioOptionsBinding = radioOptionsBinding26;
            }
            radioOptionsBinding.radioOption13.setChecked(true);
        } else if (Intrinsics.areEqual(languageTag, LanguageManager.Companion.getRussianLocale().toLanguageTag())) {
            RadioOptionsBinding radioOptionsBinding27 = binding;
            if (radioOptionsBinding27 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                radioOptionsBinding = radioOptionsBinding27;
            }
            radioOptionsBinding.radioOption14.setChecked(true);
        } else if (Intrinsics.areEqual(languageTag, LanguageManager.Companion.getPortugueseLocale().toLanguageTag())) {
            RadioOptionsBinding radioOptionsBinding28 = binding;
            if (radioOptionsBinding28 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                radioOptionsBinding = radioOptionsBinding28;
            }
            radioOptionsBinding.radioOption8.setChecked(true);
        } else if (Intrinsics.areEqual(languageTag, LanguageManager.Companion.getItalianLocale().toLanguageTag())) {
            RadioOptionsBinding radioOptionsBinding29 = binding;
            if (radioOptionsBinding29 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                radioOptionsBinding = radioOptionsBinding29;
            }
            radioOptionsBinding.radioOption16.setChecked(true);
        } else if (Intrinsics.areEqual(languageTag, LanguageManager.Companion.getSpanishLocale().toLanguageTag())) {
            RadioOptionsBinding radioOptionsBinding30 = binding;
            if (radioOptionsBinding30 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                radioOptionsBinding = radioOptionsBinding30;
            }
            radioOptionsBinding.radioOption9.setChecked(true);
        } else if (Intrinsics.areEqual(languageTag, LanguageManager.Companion.getGermanLocale().toLanguageTag())) {
            RadioOptionsBinding radioOptionsBinding31 = binding;
            if (radioOptionsBinding31 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                radioOptionsBinding = radioOptionsBinding31;
            }
            radioOptionsBinding.radioOption18.setChecked(true);
        } else if (Intrinsics.areEqual(languageTag, LanguageManager.Companion.getFrenchLocale().toLanguageTag())) {
            RadioOptionsBinding radioOptionsBinding32 = binding;
            if (radioOptionsBinding32 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                radioOptionsBinding = radioOptionsBinding32;
            }
            radioOptionsBinding.radioOption7.setChecked(true);
        } else if (Intrinsics.areEqual(languageTag, LanguageManager.Companion.getKoreanLocale().toLanguageTag())) {
            RadioOptionsBinding radioOptionsBinding33 = binding;
            if (radioOptionsBinding33 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                radioOptionsBinding = radioOptionsBinding33;
            }
            radioOptionsBinding.radioOption11.setChecked(true);
        } else if (Intrinsics.areEqual(languageTag, LanguageManager.Companion.getTraditionalChineseLocale().toLanguageTag())) {
            RadioOptionsBinding radioOptionsBinding34 = binding;
            if (radioOptionsBinding34 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                radioOptionsBinding = radioOptionsBinding34;
            }
            radioOptionsBinding.radioOption2.setChecked(true);
        } else if (Intrinsics.areEqual(languageTag, LanguageManager.Companion.getSimplifiedChineseLocale().toLanguageTag())) {
            RadioOptionsBinding radioOptionsBinding35 = binding;
            if (radioOptionsBinding35 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                radioOptionsBinding = radioOptionsBinding35;
            }
            radioOptionsBinding.radioOption3.setChecked(true);
        } else if (Intrinsics.areEqual(languageTag, LanguageManager.Companion.getJapaneseLocale().toLanguageTag())) {
            RadioOptionsBinding radioOptionsBinding36 = binding;
            if (radioOptionsBinding36 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                radioOptionsBinding = radioOptionsBinding36;
            }
            radioOptionsBinding.radioOption12.setChecked(true);
        } else {
            RadioOptionsBinding radioOptionsBinding37 = binding;
            if (radioOptionsBinding37 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                radioOptionsBinding = radioOptionsBinding37;
            }
            radioOptionsBinding.radioOption4.setChecked(true);
        }
        scrollToCheckedRadio();
    }

    /**
     * Order matters: labels and the checked state are set before the listeners are attached.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();
        bindLanguageOptions();
        setClickListeners();
    }

    /**
     * The host activity must implement MainCallback; otherwise attaching fails at once with a
     * message naming the context instead of a failure on a later click.
     */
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

    /**
     * Inflates the layout without attaching it to the container, since the fragment manager adds
     * the returned root itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = RadioOptionsBinding.inflate(inflater, container, false);
        RadioOptionsBinding radioOptionsBinding = binding;
        if (radioOptionsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            radioOptionsBinding = null;
        }
        SlideRelativeLayout root = radioOptionsBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

}
