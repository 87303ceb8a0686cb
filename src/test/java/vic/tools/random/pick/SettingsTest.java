/*
 * Drives the settings menu from the home screen and checks where each row leads: the style,
 * language, samples and upgrade pages, the share and rate intents, and the backup page. The page
 * on screen is found as the fragment in frame_extra. Stored choices (theme, language, last backup
 * time) are read from AppPreferences through Koin, and the theme test starts the app a second time
 * to see its stored choice applied. Backup tests write lists to the repository on a worker thread
 * and compare what a restore puts back. After each test, TestApp.reset clears Koin and the shared
 * database.
 */
package vic.tools.random.pick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.util.TypedValue;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import java.io.File;
import java.io.FileWriter;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.listdata.SampleListDataFragment;
import app.settings.AppPreferences;
import app.ui.LanguageSettingFragment;
import app.ui.SettingFragment;
import app.ui.StyleSettingFragment;
import app.ui.UpgradeFragment;
import language.AppLanguage;
import storage.FileStore;
import vic.tools.random.pick.contain.R;
import vic.tools.random.pick.contain.mvvm.model.room.ListData;

/** The settings menu and its style, language and backup pages, driven from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Replaced within a test when the app is started again or recreated, so later lookups reach
     * the live activity.
     */
    private MainActivity activity;

    @After
    public void reset() {
        TestApp.reset();
    }

    private static AppPreferences settings() {
        return KoinJavaComponent.get(AppPreferences.class);
    }

    private void openSettings() {
        activity = TestApp.start();
        TestApp.openRow(activity, R.string.toolSettings);
    }

    private void tap(int id) {
        TestApp.tap(activity.findViewById(id));
    }

    /**
     * Tests tell which page is open by this fragment's class, e.g. SettingFragment after each
     * page's back control.
     */
    private Fragment page() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_extra);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Resolves colorPrimary against the activity's theme with references followed, so value.data
     * is the final color int.
     */
    private static int primaryColor(MainActivity activity) {
        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(com.google.android.material.R.attr.colorPrimary, value, true);
        return value.data;
    }

    @Test
    public void settingsRowsOpenTheirPagesOrShareAndRateTheApp() {
        openSettings();
        assertEquals("1.2.13", text(R.id.ad_frame_stack_text_view5));
        // The backup row is hidden on the settings page.
        assertEquals(View.GONE, activity.findViewById(R.id.ad_frame_stack_frame4).getVisibility());

        tap(R.id.ad_frame_stack_frame3);
        assertTrue(page() instanceof StyleSettingFragment);
        tap(R.id.backButton);
        assertTrue(page() instanceof SettingFragment);
        tap(R.id.ad_frame_stack_frame5);
        assertTrue(page() instanceof LanguageSettingFragment);
        // On the language page, this container returns to the settings page.
        tap(R.id.radioOptionsFrameContainer);
        assertTrue(page() instanceof SettingFragment);
        tap(R.id.ad_frame_stack_frame6);
        assertTrue(page() instanceof SampleListDataFragment);
        tap(R.id.checkListFirstFrame);
        assertTrue(page() instanceof SettingFragment);

        tap(R.id.ad_frame_stack_frame9);
        // The share row starts a chooser, so the SEND intent sits inside EXTRA_INTENT and not in
        // the started intent itself.
        Intent share = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
        tap(R.id.ad_frame_stack_frame_a);
        Intent rate = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=com.example.randompick", rate.getDataString());

        tap(R.id.ad_frame_stack_frame8);
        // frame8 leaves the settings entirely, emptying the back stack.
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void theUpgradeRowNeedsANetwork() {
        openSettings();
        tap(R.id.ad_frame_stack_frame7);
        // With the default network the row opens the upgrade page without a toast.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(page() instanceof UpgradeFragment);
        tap(R.id.upgradeBack);
        // Clearing the active network makes the same row show actionUnavailable.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        tap(R.id.ad_frame_stack_frame7);
        assertEquals(activity.getString(R.string.actionUnavailable), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aChosenThemeIsStoredAndTheNextStartAppliesIt() {
        openSettings();
        tap(R.id.ad_frame_stack_frame3);
        // The first theme option is checked before any choice is saved.
        assertTrue(((RadioButton) activity.findViewById(R.id.btnRadio1)).isChecked());
        tap(R.id.btnRadio2);
        tap(R.id.saveButton);
        // The second option is stored as theme value 1 once saveButton is pressed.
        assertEquals(1, settings().getThemeColorValue());
        // Leaving the page ends its countdown to the app's restart, which would end the test JVM.
        activity.getSupportFragmentManager().popBackStack();
        TestApp.idle();

        activity = TestApp.start();
        // The second start reads the stored value, so its theme's primary color is this opaque
        // value and not the first theme's.
        assertEquals(0xFF0D47A1, primaryColor(activity));
        TestApp.openRow(activity, R.string.toolSettings);
        tap(R.id.ad_frame_stack_frame3);
        assertTrue(((RadioButton) activity.findViewById(R.id.btnRadio2)).isChecked());
    }

    @Test
    public void aChosenLanguageIsStoredAndTheAppShowsItsTexts() {
        openSettings();
        tap(R.id.ad_frame_stack_frame5);
        // radioOption7 stores the language tag fr.
        tap(R.id.radioOption7);
        assertEquals("fr", settings().getLanguageTag());

        // The click recreates the activity: the new one shows the home rows and the page in French.
        MainActivity recreated = (MainActivity) ActivityLifecycleMonitorRegistry.getInstance()
                .getActivitiesInStage(Stage.RESUMED).iterator().next();
        assertNotSame(activity, recreated);
        activity = recreated;
        // Dés is the home screen's first row label in French.
        assertEquals("Dés", text(R.id.item_label_view));
        assertTrue(((RadioButton) activity.findViewById(R.id.radioOption7)).isChecked());
        assertTrue(activity.findViewById(R.id.radioOption7).isShown());
        // Back from the language page in the recreated activity leads to the settings page.
        activity.getOnBackPressedDispatcher().onBackPressed();
        TestApp.idle();
        assertTrue(page() instanceof SettingFragment);
        assertTrue(activity.findViewById(R.id.ad_frame_stack_frame5).isShown());
    }

    @Test
    public void eachLanguageOpensWithItsOwnOptionChecked() {
        activity = TestApp.start();
        // Each language is set straight in the preferences, then its page is opened by tag,
        // without going through the home rows.
        for (Locale language : AppLanguage.companion.getAll()) {
            settings().setLanguageTag(language.toLanguageTag());
            activity.openPage("FRG_LANGUAGE_SETTING_TAG", true);
            TestApp.idle();
            RadioGroup options = activity.findViewById(R.id.optionGroup);
            RadioButton checked = options.findViewById(options.getCheckedRadioButtonId());
            // getDisplayName uses the JVM's default locale, so the option texts are expected in
            // that locale's names.
            assertEquals(language.getDisplayName(), checked.getText().toString());
            // Pops the page and lets the looper run, so each language opens its page fresh.
            activity.getSupportFragmentManager().popBackStack();
            TestApp.idle();
        }
    }

    /**
     * Reads every stored list on a worker thread, as Room requires.
     */
    private List<ListData> lists() throws Exception {
        return TestApp.store(() -> TestApp.repository().getAll());
    }

    private void openBackup() throws Exception {
        // Pets is stored before the app starts, so the backup page sees it from the first frame.
        TestApp.store(() -> TestApp.repository().insert(new ListData("Pets", "[\"cat\",\"dog\"]", false, 2L, 2L, 0)));
        openSettings();
        // The settings page keeps its backup row hidden; a tap on it still reaches the host.
        tap(R.id.ad_frame_stack_frame4);
    }

    @Test
    public void aBackupOfTheListsIsRestoredAfterTheyWereDeleted() throws Exception {
        TestApp.store(() -> TestApp.repository().insert(new ListData("Colours", "[\"red\",\"blue\"]", false, 1L, 1L, 0)));
        openBackup();
        // Before any backup, the title reads the label followed by the never-backed-up text, and
        // the path line is hidden.
        assertEquals(activity.getString(R.string.lastBackupLabel) + " " + activity.getString(R.string.neverBackedUp),
                text(R.id.title_view));
        assertEquals(View.GONE, activity.findViewById(R.id.subtitle_view).getVisibility());

        // middle_frame writes the backup file, records the time in the preferences and shows the
        // file's path.
        tap(R.id.middle_frame);
        FileStore files = KoinJavaComponent.get(FileStore.class);
        TestApp.waitFor(() -> activity.getString(R.string.backupDone).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(files.hasBackupFile());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.subtitle_view).getVisibility());
        assertEquals(activity.getString(R.string.backupPathLabel) + " " + files.getBackupPath(), text(R.id.subtitle_view));
        assertNotEquals(0L, settings().getSLastBackupTime());
        assertTrue(!text(R.id.title_view).endsWith(activity.getString(R.string.neverBackedUp)));

        // All lists are deleted so that a successful restore must come from the file alone.
        TestApp.store(() -> {
            TestApp.repository().deleteAll();
            return null;
        });
        tap(R.id.bottom_frame);
        TestApp.waitFor(() -> activity.getString(R.string.restoreDone).equals(ShadowToast.getTextOfLatestToast()));
        List<ListData> restored = lists();
        // Both lists come back: Pets first, then Colours with red and blue.
        assertEquals(2, restored.size());
        assertEquals("Pets", restored.get(0).getKeyName());
        assertEquals("[\"red\",\"blue\"]", restored.get(1).getListContain());
    }

    @Test
    public void aRestoreFromABackupWithoutListsKeepsTheStoredLists() throws Exception {
        FileStore files = KoinJavaComponent.get(FileStore.class);
        File backup = new File(files.getBackupPath());
        // A backup file holding an empty JSON array is written before the app starts.
        try (FileWriter writer = new FileWriter(backup)) {
            writer.write("[]");
        }
        openBackup();
        tap(R.id.bottom_frame);
        // Restoring an empty array fails with restoreFailed and leaves the stored lists as they
        // were, here only Pets.
        TestApp.waitFor(() -> activity.getString(R.string.restoreFailed).equals(ShadowToast.getTextOfLatestToast()));
        List<ListData> kept = lists();
        assertEquals(1, kept.size());
        assertEquals("Pets", kept.get(0).getKeyName());
    }
}
