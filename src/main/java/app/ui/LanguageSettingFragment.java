/*
 * Shows a page of eighteen radio options for choosing the app language, labels each option from
 * AppLanguage.companion.getAll(), checks the option that matches the saved or device language tag,
 * and brings it into view. The host context must implement MainCallback, which onAttach enforces.
 * onCreateView inflates the binding, and onViewCreated then runs setupToolbar, bindLanguageOptions
 * and setClickListeners in that order. Tapping an option stores that entry's language tag in the
 * base fragment's settings and asks the keyboard helper to recreate the activity. Tapping
 * frameContainer pops this page off the parent back stack.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RadioButton;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;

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

public final class LanguageSettingFragment extends BaseFragment {

    /**
     * The only Companion instance, since its constructor is private; it serves as the factory for
     * new fragments.
     */
    public static final Companion companion = new Companion();

    public static final class Companion {
        /**
         * Puts the flag into the arguments bundle under LANGUAGE_SETTING_PAGE_OBJ_KEY before
         * returning, so the value travels with the fragment's arguments rather than a field.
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
     * One listener serves every option and frameContainer and dispatches on the clicked view's id.
     * Each option maps to a fixed index into AppLanguage.companion.getAll(), the same index
     * bindLanguageOptions uses for its label; for example radioOption12 shows entry 3 and a click
     * writes entry 3's tag. The tag is saved before recreateActivity, so the rebuilt screen can
     * read the new value.
     */
    private final SingleClickListener clickListener = new SingleClickListener() {
        @Override
        protected void onSafeClick(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            int id = view.getId();

            // Indexes 0 through 17 are read across these branches, so getAll() must hold at least
            // 18 entries; with a shorter array the matching click throws
            // ArrayIndexOutOfBoundsException.
            if (id == IdRes.radioOption2) {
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
                getSettings().setLanguageTag(AppLanguage.companion.getAll()[16].toLanguageTag());
                getKeyboardHelper().recreateActivity(getActivity());
            } else if (id == IdRes.radioOption17) {
                getSettings().setLanguageTag(AppLanguage.companion.getAll()[17].toLanguageTag());
                getKeyboardHelper().recreateActivity(getActivity());
            } else if (id == IdRes.frameContainer) {
                // Pops back to and including the tagged entry
                getParentFragmentManager().popBackStack("FRG_LANGUAGE_SETTING_TAG", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }

        }

    };

    /**
     * Null until onCreateView inflates it; every method that reads it assumes the view has already
     * been created.
     */
    private RadioOptionsBinding binding = null;

    /**
     * Set in onAttach by casting the attaching context.
     */
    private MainCallback mainCallback;

    /**
     * Looks up the option the group reports as checked and asks its parent to give that child
     * focus, so that a scrolling ancestor can bring it into view. The null check covers a group
     * with nothing checked, in which case nothing is requested.
     */
    private final void scrollToCheckedRadio() {
        int checkedRadioButtonId = binding.optionGroup.getCheckedRadioButtonId();
        RadioButton checkedRadioButton = binding.optionGroup.findViewById(checkedRadioButtonId);
        if (checkedRadioButton != null) {
            ViewParent parent = checkedRadioButton.getParent();
            parent.requestChildFocus(checkedRadioButton, checkedRadioButton);
        }
    }

    /**
     * Hands toolbar setup to the base fragment's initBase; it runs before any option is bound.
     */
    private final void setupToolbar() {
        initBase();
    }

    /**
     * Attaches the shared listener to the close frame and to all eighteen options. The handler's
     * id checks decide what each click does, so the order of these calls has no effect.
     */
    private final void setClickListeners() {
        binding.frameContainer.setOnClickListener(clickListener);
        binding.radioOption2.setOnClickListener(clickListener);
        binding.radioOption4.setOnClickListener(clickListener);
        binding.radioOption12.setOnClickListener(clickListener);
        binding.radioOption11.setOnClickListener(clickListener);
        binding.radioOption3.setOnClickListener(clickListener);
        binding.radioOption7.setOnClickListener(clickListener);
        binding.radioOption18.setOnClickListener(clickListener);
        binding.radioOption9.setOnClickListener(clickListener);
        binding.radioOption16.setOnClickListener(clickListener);
        binding.radioOption8.setOnClickListener(clickListener);
        binding.radioOption14.setOnClickListener(clickListener);
        binding.radioOption13.setOnClickListener(clickListener);
        binding.radioOption15.setOnClickListener(clickListener);
        binding.radioOption6.setOnClickListener(clickListener);
        binding.radioOption10.setOnClickListener(clickListener);
        binding.radioOption5.setOnClickListener(clickListener);
        binding.radioOption1.setOnClickListener(clickListener);
        binding.radioOption17.setOnClickListener(clickListener);
    }

    /**
     * Loads the ad into adView, labels every option with its AppLanguage entry's display name, and
     * then checks exactly one option for the current language.
     */
    private final void bindLanguageOptions() {
        loadAd(binding.adView);
        binding.radioOption2.setText(AppLanguage.companion.getAll()[0].getDisplayName());
        binding.radioOption3.setText(AppLanguage.companion.getAll()[1].getDisplayName());
        binding.radioOption4.setText(AppLanguage.companion.getAll()[2].getDisplayName());
        binding.radioOption12.setText(AppLanguage.companion.getAll()[3].getDisplayName());
        binding.radioOption11.setText(AppLanguage.companion.getAll()[4].getDisplayName());
        binding.radioOption7.setText(AppLanguage.companion.getAll()[5].getDisplayName());
        binding.radioOption18.setText(AppLanguage.companion.getAll()[6].getDisplayName());
        binding.radioOption9.setText(AppLanguage.companion.getAll()[7].getDisplayName());
        binding.radioOption16.setText(AppLanguage.companion.getAll()[8].getDisplayName());
        binding.radioOption8.setText(AppLanguage.companion.getAll()[9].getDisplayName());
        binding.radioOption14.setText(AppLanguage.companion.getAll()[10].getDisplayName());
        binding.radioOption13.setText(AppLanguage.companion.getAll()[11].getDisplayName());
        binding.radioOption15.setText(AppLanguage.companion.getAll()[12].getDisplayName());
        binding.radioOption6.setText(AppLanguage.companion.getAll()[13].getDisplayName());
        binding.radioOption10.setText(AppLanguage.companion.getAll()[14].getDisplayName());
        binding.radioOption5.setText(AppLanguage.companion.getAll()[15].getDisplayName());
        binding.radioOption1.setText(AppLanguage.companion.getAll()[16].getDisplayName());
        binding.radioOption17.setText(AppLanguage.companion.getAll()[17].getDisplayName());
        // An empty saved tag falls back to the device locale
        String languageTag;
        if (Intrinsics.areEqual(getSettings().getLanguageTag(), "")) {
            languageTag = Locale.getDefault().toLanguageTag();
        } else {
            languageTag = getSettings().getLanguageTag();
        }
        // The tag must equal a LanguageManager locale's toLanguageTag() string exactly. For
        // example, a saved tag equal to getKoreanLocale().toLanguageTag() checks radioOption11.
        // Any tag that equals none of them falls through to the final branch.
        if (Intrinsics.areEqual(languageTag, LanguageManager.Companion.getDutchLocale().toLanguageTag())) {
            binding.radioOption17.setChecked(true);
        } else if (Intrinsics.areEqual(languageTag, LanguageManager.Companion.getHindiLocale().toLanguageTag())) {
            binding.radioOption1.setChecked(true);
        } else if (Intrinsics.areEqual(languageTag, LanguageManager.Companion.getArabicLocale().toLanguageTag())) {
            binding.radioOption5.setChecked(true);
        } else if (Intrinsics.areEqual(languageTag, LanguageManager.Companion.getTurkishLocale().toLanguageTag())) {
            binding.radioOption10.setChecked(true);
        } else if (Intrinsics.areEqual(languageTag, LanguageManager.Companion.getIndonesianLocale().toLanguageTag())) {
            binding.radioOption6.setChecked(true);
        } else if (Intrinsics.areEqual(languageTag, LanguageManager.Companion.getVietnameseLocale().toLanguageTag())) {
            binding.radioOption15.setChecked(true);
        } else if (Intrinsics.areEqual(languageTag, LanguageManager.Companion.getThaiLocale().toLanguageTag())) {
            binding.radioOption13.setChecked(true);
        } else if (Intrinsics.areEqual(languageTag, LanguageManager.Companion.getRussianLocale().toLanguageTag())) {
            binding.radioOption14.setChecked(true);
        } else if (Intrinsics.areEqual(languageTag, LanguageManager.Companion.getPortugueseLocale().toLanguageTag())) {
            binding.radioOption8.setChecked(true);
        } else if (Intrinsics.areEqual(languageTag, LanguageManager.Companion.getItalianLocale().toLanguageTag())) {
            binding.radioOption16.setChecked(true);
        } else if (Intrinsics.areEqual(languageTag, LanguageManager.Companion.getSpanishLocale().toLanguageTag())) {
            binding.radioOption9.setChecked(true);
        } else if (Intrinsics.areEqual(languageTag, LanguageManager.Companion.getGermanLocale().toLanguageTag())) {
            binding.radioOption18.setChecked(true);
        } else if (Intrinsics.areEqual(languageTag, LanguageManager.Companion.getFrenchLocale().toLanguageTag())) {
            binding.radioOption7.setChecked(true);
        } else if (Intrinsics.areEqual(languageTag, LanguageManager.Companion.getKoreanLocale().toLanguageTag())) {
            binding.radioOption11.setChecked(true);
        } else if (Intrinsics.areEqual(languageTag, LanguageManager.Companion.getTraditionalChineseLocale().toLanguageTag())) {
            binding.radioOption2.setChecked(true);
        } else if (Intrinsics.areEqual(languageTag, LanguageManager.Companion.getSimplifiedChineseLocale().toLanguageTag())) {
            binding.radioOption3.setChecked(true);
        } else if (Intrinsics.areEqual(languageTag, LanguageManager.Companion.getJapaneseLocale().toLanguageTag())) {
            binding.radioOption12.setChecked(true);
        } else {
            // Default choice: radioOption4, whose click writes the tag of getAll()[2].
            binding.radioOption4.setChecked(true);
        }
        // Runs after setChecked so the option brought into view is the one just checked.
        scrollToCheckedRadio();
    }

    /**
     * binding is already set here because onCreateView runs first. Labels and the checked state
     * are applied before listeners are attached.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();
        bindLanguageOptions();
        setClickListeners();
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
        binding = RadioOptionsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

}
