/*
 * Drives the saved-lists screen end to end under Robolectric: it starts the app, writes lists
 * straight into the repository on a worker thread, opens the saved-lists row, and works the add,
 * edit, delete, save-as and sample pages by clicking views and typing into fields. Each test
 * checks its outcome in the latest toast, in the rows the list panel lays out, and in the stored
 * ListData read back by title. Buttons behind the debounced listeners are pressed through click,
 * which waits out their 500 ms window first. Writes that finish in the background are awaited with
 * TestApp.waitFor. After each test, reset clears the shared Koin context and database so the next
 * test starts with no lists.
 */
package vic.tools.random.pick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import vic.tools.random.pick.contain.R;
import vic.tools.random.pick.contain.mvvm.model.room.ListData;

/** The saved lists, the add screen and the edit screen, driven from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class SavedListsTest {
    /**
     * Set by openSavedLists at the start of every test; all helpers below look their views up in
     * it, so they only work after it is set.
     */
    private MainActivity activity;

    /**
     * JUnit runs this after each test, passed or failed, so a failing test cannot leave its lists
     * or its Koin context to the next one.
     */
    @After
    public void reset() {
        TestApp.reset();
    }

    /**
     * Reads on a worker thread through TestApp.store; the tests treat a null result as proof that
     * nothing was stored under that name.
     */
    private ListData find(String name) throws Exception {
        return TestApp.store(() -> TestApp.repository().findByTitleName(name));
    }

    /** Starts the app with these lists stored (name, JSON items, update time) and opens the saved lists. */
    private void openSavedLists(Object... lists) throws Exception {
        activity = TestApp.start();
        // Steps by three because each list takes three arguments; a count that is not a multiple
        // of three makes lists[i + 1] or lists[i + 2] run past the array.
        for (int i = 0; i < lists.length; i += 3) {
            // The cast from Object to long needs a Long argument such as 100L; a plain int literal
            // would fail here with a ClassCastException. The same time is passed to both time
            // parameters.
            ListData list = new ListData((String) lists[i], (String) lists[i + 1], false, (long) lists[i + 2], (long) lists[i + 2], 0);
            TestApp.store(() -> TestApp.repository().insert(list));
        }
        TestApp.openRow(activity, R.string.toolSavedLists);
        // Waits for one row per seeded list, so six arguments wait for two rows and no arguments
        // for an empty panel.
        TestApp.waitFor(() -> rowNames().size() == lists.length / 3);
    }

    private List<String> rowNames() {
        ViewGroup rows = activity.findViewById(R.id.picker_panel_list);
        // Forces a measure and layout at a fixed 1080 by 2000 size, so that the panel's rows are
        // laid out before the loop reads them.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 2000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Names come back in the panel's display order; the tests expect the list with the
            // later time first, e.g. Veg (200) before Fruit (100).
            names.add(((TextView) rows.getChildAt(i).findViewById(R.id.itemNameText)).getText().toString());
        }
        return names;
    }

    /**
     * Unlike click, this does not wait out the debounce before clicking; it only lets the main
     * looper run afterwards.
     */
    private void clickInRow(int row, int button) {
        ViewGroup rows = activity.findViewById(R.id.picker_panel_list);
        rows.getChildAt(row).findViewById(button).performClick();
        TestApp.idle();
    }

    /** Types a new name into the saved lists' header and confirms it. */
    private void submitName(String name) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.input_text)).setText(name);
        // Goes through click, so the confirm press is not dropped as too soon after an earlier
        // one.
        click(R.id.confirm_button);
    }

    /** Clicks a button of the screens' shared listeners, which drop a click within 500 ms of the last. */
    private void click(int id) throws InterruptedException {
        // 550 ms is 50 ms past the listeners' 500 ms window. The window runs on the real clock, so
        // this is a real sleep and not a looper advance.
        Thread.sleep(550);
        activity.findViewById(id).performClick();
        TestApp.idle();
    }

    /**
     * Sets the text directly and clicks nothing, so no debounce wait is needed.
     */
    private static void type(ViewGroup rows, int row, String text) {
        ((EditText) rows.getChildAt(row).findViewById(R.id.framePairInput)).setText(text);
    }

    /** Taps the first row's copy button, which adds a row. */
    private static void copyFirstRow(ViewGroup rows) {
        // No sleep and no idle here: the row limit test makes 49 copies back to back and all of
        // them land, so this button does not drop fast clicks.
        rows.getChildAt(0).findViewById(R.id.framePairFirstFrame).performClick();
    }

    /**
     * Formats the expected text with the given arguments, e.g. list_add_max_items with 50. Only
     * the latest toast is compared, so call it right after the action that should show it.
     */
    private void assertToast(int message, Object... args) {
        assertEquals(activity.getString(message, args), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aListAddedWithThreeEntriesShowsInTheSavedLists() throws Exception {
        openSavedLists();
        submitName("Fruit");
        TestApp.waitFor(() -> activity.findViewById(R.id.contentLayout) != null);
        ViewGroup rows = activity.findViewById(R.id.contentLayout);
        // After motionCell4 the first entry row exists and can be typed into.
        click(R.id.motionCell4);
        type(rows, 0, "apple");
        // Two copies of the first row give three rows, indexes 0 to 2.
        copyFirstRow(rows);
        copyFirstRow(rows);
        // Row 2 is filled before row 1, yet the stored JSON reads apple, pear, cherry, so entries
        // are saved in row order and not in typing order.
        type(rows, 2, "cherry");
        type(rows, 1, "pear");
        click(R.id.motionCell5);

        // The add screen closing after motionCell5 marks a successful save.
        TestApp.waitFor(() -> activity.findViewById(R.id.contentLayout) == null);
        assertToast(R.string.list_add_saved);
        assertEquals("[\"apple\",\"pear\",\"cherry\"]", find("Fruit").getListContain());
        TestApp.waitFor(() -> rowNames().contains("Fruit"));
        ViewGroup list = activity.findViewById(R.id.picker_panel_list);
        // The count is formatted from the string "3", matching how the row fills itemCountMessage.
        assertEquals(activity.getString(R.string.itemCountMessage, "3"),
                ((TextView) list.getChildAt(0).findViewById(R.id.itemCountText)).getText().toString());
    }

    @Test
    public void aListNeedsTwoNonEmptyEntries() throws Exception {
        openSavedLists();
        submitName("Solo");
        TestApp.waitFor(() -> activity.findViewById(R.id.contentLayout) != null);
        // Saving before any entry row exists gives the empty-list message.
        click(R.id.motionCell5);
        assertToast(R.string.list_add_empty_list);

        ViewGroup rows = activity.findViewById(R.id.contentLayout);
        click(R.id.motionCell4);
        // The copy adds a second row that stays empty, so only one entry is non-empty.
        copyFirstRow(rows);
        type(rows, 0, "only");
        click(R.id.motionCell5);

        assertToast(R.string.list_add_need_two_items);
        // A refused save keeps the add screen open, and nothing is stored under the name.
        assertTrue(activity.findViewById(R.id.contentLayout).isShown());
        assertNull(find("Solo"));
    }

    @Test
    public void aTakenNameIsRefused() throws Exception {
        openSavedLists("Fruit", "[\"a\",\"b\"]", 100L, "Veg", "[\"c\",\"d\"]", 200L);
        submitName("Fruit");
        TextView hint = activity.findViewById(R.id.label_view);
        // A taken name shows the error hint in the header and never opens the add screen, as the
        // null contentLayout below confirms.
        TestApp.waitFor(() -> hint.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.errorMessage), hint.getText().toString());
        assertNull(activity.findViewById(R.id.contentLayout));

        // The add screen takes any name, so a list renamed there to a taken name fails on saving.
        submitName("Herbs");
        TestApp.waitFor(() -> activity.findViewById(R.id.contentLayout) != null);
        // motionCell3 opens the rename dialog, whose field accepts a taken name without complaint.
        click(R.id.motionCell3);
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.buttonEditInputField)).setText("Veg");
        rename.findViewById(R.id.confirmButton).performClick();
        ViewGroup rows = activity.findViewById(R.id.contentLayout);
        click(R.id.motionCell4);
        copyFirstRow(rows);
        type(rows, 0, "x");
        type(rows, 1, "y");
        click(R.id.motionCell5);
        // The save is refused only once it reaches the store, with list_add_save_failed.
        TestApp.waitFor(() -> activity.getString(R.string.list_add_save_failed).equals(ShadowToast.getTextOfLatestToast()));
        // Veg keeps its first entries and the count stays at two, so the failed save neither
        // overwrote the existing list nor added a new one.
        assertEquals("[\"c\",\"d\"]", find("Veg").getListContain());
        assertEquals(2, (int) TestApp.store(() -> TestApp.repository().getAll().size()));
    }

    /** Runs the header's animation to the field's alpha: MotionLayout moves on as it draws, which Robolectric does not do itself. */
    private void animateHeaderTo(float alpha) {
        View header = activity.findViewById(R.id.picker_panel_header);
        // The bitmap only gives draw a surface; its size is not otherwise used.
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888));
        TestApp.waitFor(() -> {
            // Each round advances the main looper's clock by 20 ms and then draws the header,
            // which steps the animation. The loop ends only when the alpha equals the target
            // exactly; otherwise waitFor fails after 5 s.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            header.draw(canvas);
            return activity.findViewById(R.id.cardView).getAlpha() == alpha;
        });
    }

    @Test
    public void theHeaderOpensInTwoStepsAndClosesAgain() throws Exception {
        openSavedLists();
        // The header starts closed, with its card fully transparent.
        assertEquals(0f, activity.findViewById(R.id.cardView).getAlpha(), 0f);
        activity.findViewById(R.id.badge_icon).performClick();
        animateHeaderTo(1f);

        ((EditText) activity.findViewById(R.id.input_text)).setText("Fruit");
        // With a name typed, iconView closes the header and empties the field, as the assertion
        // below checks.
        activity.findViewById(R.id.iconView).performClick();
        animateHeaderTo(0f);
        assertEquals("", ((EditText) activity.findViewById(R.id.input_text)).getText().toString());

        // Back from another page the header is a new view, and it opens as before.
        click(R.id.picker_panel_right);
        activity.getOnBackPressedDispatcher().onBackPressed();
        TestApp.idle();
        activity.findViewById(R.id.badge_icon).performClick();
        animateHeaderTo(1f);
    }

    @Test
    public void editingAListsRowsAndNameIsStored() throws Exception {
        openSavedLists("Fruit", "[\"apple\",\"pear\"]", 100L, "Veg", "[\"leek\",\"kale\"]", 200L);
        // Veg, stored with time 200, lists above Fruit, stored with 100, so Fruit is row 1.
        assertEquals(List.of("Veg", "Fruit"), rowNames());
        clickInRow(1, R.id.itemOpenButton);
        TestApp.waitFor(() -> activity.findViewById(R.id.ad_footer_layout) != null);
        ViewGroup rows = activity.findViewById(R.id.ad_footer_layout);
        // The editor shows one row per stored entry: two for two entries.
        assertEquals(2, rows.getChildCount());
        type(rows, 1, "plum");

        // sixFramesFourthFrame opens the rename dialog. The first attempt uses a taken name, which
        // must give name_exists and keep the dialog open for the second attempt.
        click(R.id.sixFramesFourthFrame);
        Dialog rename = ShadowDialog.getLatestDialog();
        EditText name = rename.findViewById(R.id.buttonEditInputField);
        name.setText("Veg");
        rename.findViewById(R.id.confirmButton).performClick();
        TestApp.waitFor(() -> activity.getString(R.string.name_exists).equals(ShadowToast.getTextOfLatestToast()));
        name.setText("Orchard");
        rename.findViewById(R.id.confirmButton).performClick();
        TestApp.waitFor(() -> !rename.isShowing());
        // sixFramesSixthFrame saves the renamed list and its edited entries together.
        click(R.id.sixFramesSixthFrame);

        TestApp.waitFor(() -> activity.getString(R.string.save_success).equals(ShadowToast.getTextOfLatestToast()));
        // The rename replaces the old record instead of copying it: Fruit is gone and Orchard
        // holds apple and plum.
        assertNull(find("Fruit"));
        assertEquals("[\"apple\",\"plum\"]", find("Orchard").getListContain());
        TestApp.waitFor(() -> rowNames().equals(List.of("Orchard", "Veg")));
    }

    @Test
    public void deletingAListRemovesIt() throws Exception {
        openSavedLists("Fruit", "[\"a\",\"b\"]", 100L, "Veg", "[\"c\",\"d\"]", 200L);
        // Row 0 is Veg, the list with the later time, so the dialog must name Veg.
        clickInRow(0, R.id.itemDeleteButton);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.deleteDialogMessage, "Veg"),
                ((TextView) dialog.findViewById(R.id.button_bar_title)).getText().toString());
        dialog.findViewById(R.id.button_bar_positive).performClick();

        // After the positive button, the panel drops the row, the dialog closes and the record is
        // gone from the store.
        TestApp.waitFor(() -> rowNames().equals(List.of("Fruit")));
        assertFalse(dialog.isShowing());
        assertToast(R.string.deleteSuccessMessage);
        assertNull(find("Veg"));
    }

    @Test
    public void saveAsMakesACopyUnderTheNewName() throws Exception {
        openSavedLists("Fruit", "[\"a\",\"b\"]", 100L);
        clickInRow(0, R.id.itemSaveButton);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming an empty field gives emptyNameMessage.
        dialog.findViewById(R.id.input_dialog_confirm).performClick();
        assertToast(R.string.emptyNameMessage);
        ((EditText) dialog.findViewById(R.id.input_dialog_field)).setText("Fruit");
        dialog.findViewById(R.id.input_dialog_confirm).performClick();
        // A taken name gives errorMessage and leaves the dialog open for another try.
        TestApp.waitFor(() -> activity.getString(R.string.errorMessage).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.input_dialog_field)).setText("Fruit copy");
        dialog.findViewById(R.id.input_dialog_confirm).performClick();

        // A free name adds a second row, and the copy holds the same entries while the original
        // stays unchanged.
        TestApp.waitFor(() -> rowNames().size() == 2);
        assertFalse(dialog.isShowing());
        assertToast(R.string.saveSuccessMessage);
        assertEquals("[\"a\",\"b\"]", find("Fruit copy").getListContain());
        assertEquals("[\"a\",\"b\"]", find("Fruit").getListContain());
    }

    @Test
    public void aSampleListIsSavedOnceAndShowsInTheSavedLists() throws Exception {
        openSavedLists();
        click(R.id.picker_panel_right);
        ViewGroup samples = activity.findViewById(R.id.list_items);
        // Same forced 1080 by 2000 layout as in rowNames, so the sample rows exist before they are
        // read.
        samples.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        samples.layout(0, 0, 1080, 2000);
        // A sample row shows its name, a newline, then its entries joined by comma and space.
        assertEquals("Colours\nRed, Green, Blue, Yellow",
                ((TextView) samples.getChildAt(0).findViewById(R.id.item_label_view)).getText().toString());
        // TestApp.tap sleeps past the debounce first, so this tap and the repeat below both
        // register.
        TestApp.tap(samples.getChildAt(0));
        TestApp.waitFor(() -> activity.getString(R.string.list_add_saved).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("[\"Red\",\"Green\",\"Blue\",\"Yellow\"]", find("Colours").getListContain());

        // Tapping the same sample again fails with list_add_save_failed, and the store still holds
        // one list.
        TestApp.tap(samples.getChildAt(0));
        TestApp.waitFor(() -> activity.getString(R.string.list_add_save_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, (int) TestApp.store(() -> TestApp.repository().getAll().size()));

        // Going back, the saved-lists panel shows the list saved from the samples page.
        activity.getOnBackPressedDispatcher().onBackPressed();
        TestApp.waitFor(() -> rowNames().equals(List.of("Colours")));
    }

    @Test
    public void theRowLimitRefusesTheRowPastIt() throws Exception {
        openSavedLists();
        submitName("Long");
        TestApp.waitFor(() -> activity.findViewById(R.id.contentLayout) != null);
        ViewGroup rows = activity.findViewById(R.id.contentLayout);
        click(R.id.motionCell4);
        // Counting from 1 to 49 makes 49 copies, which with the first row gives exactly 50 rows,
        // the limit.
        for (int i = 1; i < 50; i++) {
            copyFirstRow(rows);
        }
        assertEquals(50, rows.getChildCount());
        // Labels number the rows from 1 with a trailing dot, so index 49 reads 50.
        assertEquals("50.", ((TextView) rows.getChildAt(49).findViewById(R.id.framePairLabel)).getText().toString());

        // A copy past the limit adds no row and shows list_add_max_items formatted with 50.
        copyFirstRow(rows);

        assertEquals(50, rows.getChildCount());
        assertToast(R.string.list_add_max_items, 50);
    }
}
