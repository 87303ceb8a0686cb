/*
 * Shows the state of the app's backup file and lets the user go back or ask the host activity to
 * back up or restore. The fragment casts its host to MainCallback in onAttach and inflates the
 * binding in onCreateView. onViewCreated then fills the texts, loads the ad and binds the shared
 * click listener. The subtitle shows the backup path only when the FileStore from Koin reports a
 * backup file. The title shows the last backup time from the settings, or a "never" text when that
 * time is zero.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;

import app.ads.BaseFragment;

import app.binding.SlideAdBinding;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;

import app.util.SingleClickListener;

import callback.MainCallback;

import app.res.IdRes;
import app.res.StringRes;

import org.koin.java.KoinJavaComponent;

import storage.FileStore;

public final class BackupFragment extends BaseFragment {
    /*
     * -------------------------------------------------------------------------
     * Properties
     * -------------------------------------------------------------------------
     */
    private MainCallback mainCallback;
    /**
     * Assigned in onCreateView, so every method that touches views only works after that call.
     */
    private SlideAdBinding binding;

    /**
     * Built on the first access, which is the first refreshLastBackupTime call, with short date
     * and time styles in the default locale as it is at that moment.
     */
    private final Lazy<DateFormat> dateFormat = LazyKt.lazy(BackupFragment::createDateFormat);

    private DateFormat getDateFormat() { return  dateFormat.getValue(); }
    private static DateFormat createDateFormat() {
        return DateFormat.getDateTimeInstance(
                DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault()
        );
    }

    /*
     * -------------------------------------------------------------------------
     * Utilities
     * -------------------------------------------------------------------------
     */
    private void updateBackupStatus() {
        initBase();

        TextView subtitle = binding.subtitleView;
        // Queried once so that the subtitle text and its visibility come from the same answer.
        boolean hasBackupFile = getFileStore().hasBackupFile();

        if (hasBackupFile) {
            // The resource label, one space, then the path the store reports.
            String pathName = getString(StringRes.backupPathLabel) + " " + getFileStore().getBackupPath();
            subtitle.setText(pathName);
        }
        // GONE rather than INVISIBLE, so the hidden subtitle takes no layout space when there is
        // no backup file.
        subtitle.setVisibility(hasBackupFile ? View.VISIBLE : View.GONE);

        refreshLastBackupTime();

        initEmpty();
    }

    private void initEmpty() { }

    /** The backup file's store, from Koin. */
    private FileStore getFileStore() { return KoinJavaComponent.get(FileStore.class); }

    private void bindClickListeners() {
        // All three frames share one listener, which branches on the clicked view's id.
        binding.middleFrame.setOnClickListener(clickListener);

        binding.topFrame.setOnClickListener(clickListener);

        binding.bottomFrame.setOnClickListener(clickListener);
    }

    private void setupAdView() { loadAd(binding.adView); }

    /*
     * -------------------------------------------------------------------------
     * Life-Cycle Calls
     * -------------------------------------------------------------------------
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run before setupAdView and bindClickListeners; it reads the binding created in
        // onCreateView.
        updateBackupStatus();
        setupAdView();
        bindClickListeners();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A host that does not implement MainCallback fails here, at attach time, with a message
        // that names the context, instead of failing later on a click.
        try { mainCallback = (MainCallback) context; }
        catch (ClassCastException e) {
            throw new ClassCastException(context + " " + "must implement MainCallback");
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The last argument is false because the fragment manager adds the returned root to the
        // container itself.
        binding = SlideAdBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    /**
     * Reads the stored time again on every call, so a later call picks up a newly saved value;
     * binding must already exist.
     */
    public void refreshLastBackupTime() {
        long lastBackupTime = getSettings().getSLastBackupTime();
        // Zero is taken to mean no backup was ever recorded; any other value is treated as epoch
        // milliseconds and formatted through the lazy DateFormat.
        String timeText = getString(StringRes.lastBackupLabel) + " " + (
                lastBackupTime == 0L ? getString(StringRes.neverBackedUp) : getDateFormat().format(
                        new Date(lastBackupTime)
                )
        );

        binding.titleView.setText(timeText);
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

            // The inclusive flag pops the entry named by this tag along with every entry above it.
            if (id == IdRes.backupBack) getParentFragmentManager().popBackStack("FRG_BACKUP_SETTING_TAG", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            else if (id == IdRes.backupButton) mainCallback.onSettingClick("FRG_BACKUP_SETTING_TAG", IdRes.backupButton);
            else if (id == IdRes.restoreButton) mainCallback.onSettingClick("FRG_BACKUP_SETTING_TAG", IdRes.restoreButton);
        }
    };

    /*
     * -------------------------------------------------------------------------
     * Static
     * -------------------------------------------------------------------------
     */
    public static final class Companion {
        private Companion() {}

        public final BackupFragment newInstance(boolean test) {
            BackupFragment fragment = new BackupFragment();

            // Stores the flag as a boolean under the key "TEST"; nothing in this class reads it
            // back.
            Bundle args = BundleKt.bundleOf(
                    TuplesKt.to("TEST", test)
            );

            fragment.setArguments(args);

            return fragment;
        }
    };

    /**
     * Lets callers write BackupFragment.Companion.newInstance(flag), in the same way as a Kotlin
     * companion object.
     */
    public static final Companion Companion = new Companion();
}
