/*
 * Robolectric tests of three one-list pages, the wheel, the list draw and the card draw, each
 * opened from its home row after lists are saved through TestApp. open() waits for the page's main
 * button to show, which happens once a list has loaded. setCount() types a count into the dialog
 * behind checkPanelThirdFrame, and drawn() reads the list draw's results from home_action_bar. The
 * tests cover: results taken from the chosen list; counts and repeats; one list choice shared by
 * all three pages; and the empty panel each page shows when no list is saved.
 */
package app.qanda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import vic.tools.random.pick.MainActivity;
import vic.tools.random.pick.TestApp;
import vic.tools.random.pick.contain.R;

/** The wheel, the list draw and the card draw, on lists saved through the saved-lists screen. */
@RunWith(RobolectricTestRunner.class)
public class OneListToolsTest {
    /**
     * Set on the first line of each test and read by the helper methods.
     */
    private MainActivity activity;

    @After
    public void reset() {
        TestApp.reset();
    }

    @Test
    public void theWheelReportsAnEntryOfTheChosenList() {
        activity = TestApp.start();
        TestApp.saveList(activity, "Colours", "red", "green", "blue");
        open(R.string.toolWheel, R.id.fabPrimary);
        TestApp.tap(activity.findViewById(R.id.fabPrimary));
        // Six seconds of looper time let the spin finish and its result dialog appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Dialog note = ShadowDialog.getLatestDialog();
        String picked = ((TextView) note.findViewById(R.id.labelText)).getText().toString();
        assertTrue(picked, Arrays.asList("red", "green", "blue").contains(picked));
        // Closing the note with actionButton lets fabSecondary toast the last result together with
        // the list's name.
        note.findViewById(R.id.actionButton).performClick();
        TestApp.tap(activity.findViewById(R.id.fabSecondary));
        assertEquals(activity.getString(R.string.wheel_result_format, picked, "Colours"), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void drawingThreeWithoutRepeatsGivesThreeDistinctEntries() {
        activity = TestApp.start();
        TestApp.saveList(activity, "Names", "a", "b", "c", "d");
        open(R.string.toolListDraw, R.id.home_primary_fab);
        setCount("3");
        TestApp.tap(activity.findViewById(R.id.home_primary_fab));
        List<String> drawn = drawn();
        // A set of size 3 built from three draws proves that no entry was repeated.
        assertEquals(3, new HashSet<>(drawn).size());
        assertTrue(Arrays.asList("a", "b", "c", "d").containsAll(drawn));
        TestApp.tap(activity.findViewById(R.id.home_secondary_fab));
        // The toast lists the drawn entries as a JSON-style array, beginning with the entry in the
        // first result row.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Drawn [\"" + drawn.get(0) + "\","));
    }

    @Test
    public void repeatsLetTheCountPassTheListLength() {
        activity = TestApp.start();
        TestApp.saveList(activity, "Pair", "x", "y");
        open(R.string.toolListDraw, R.id.home_primary_fab);
        setCount("00");
        // "00" is refused and leaves the input dialog open.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        setCount("3");
        // Without repeats the count is cut to the list's length.
        assertEquals("2", ((TextView) activity.findViewById(R.id.checkPanelFirstText)).getText().toString());
        // checkPanelFourthFrame turns repeats on, so a count of 3 may now pass the two-entry
        // list's length.
        TestApp.tap(activity.findViewById(R.id.checkPanelFourthFrame));
        setCount("3");
        TestApp.tap(activity.findViewById(R.id.home_primary_fab));
        List<String> drawn = drawn();
        assertEquals(3, drawn.size());
        assertTrue(Arrays.asList("x", "y").containsAll(drawn));
    }

    @Test
    public void aSecondDrawFromEqualEntriesEnds() {
        activity = TestApp.start();
        TestApp.saveList(activity, "Same", "a", "a", "a", "a");
        open(R.string.toolListDraw, R.id.home_primary_fab);
        TestApp.tap(activity.findViewById(R.id.home_primary_fab));
        TestApp.tap(activity.findViewById(R.id.home_primary_fab));
        // With four equal entries, the second tap must return, and the results then hold a single
        // "a".
        assertEquals(List.of("a"), drawn());
    }

    @Test
    public void theCardsDealOnePerEntryAndATappedCardShowsItsEntry() {
        activity = TestApp.start();
        List<String> entries = List.of("one", "two", "three");
        TestApp.saveList(activity, "Cards", entries.toArray(new String[0]));
        open(R.string.toolCardDraw, R.id.action_restart);
        // action_restart deals the cards, which are laid out in rows inside linear_bar.
        TestApp.tap(activity.findViewById(R.id.action_restart));
        ViewGroup grid = activity.findViewById(R.id.linear_bar);
        // The deal fills the grid asynchronously, so the test waits for the first row.
        TestApp.waitFor(() -> grid.getChildCount() > 0);
        List<TextView> cards = new ArrayList<>();
        for (int row = 0; row < grid.getChildCount(); row++) {
            ViewGroup cells = (ViewGroup) grid.getChildAt(row);
            for (int i = 0; i < cells.getChildCount(); i++) {
                cards.add((TextView) cells.getChildAt(i));
            }
        }
        assertEquals(3, cards.size());
        TextView card = cards.get(1);
        TestApp.tap(card);
        // 600 ms of looper time lets the result dialog for the tapped card appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Dialog shown = ShadowDialog.getLatestDialog();
        // A card's tag holds the index of its entry in the saved order, so a card tagged 2 must
        // show "three".
        assertEquals(entries.get((Integer) card.getTag()), ((TextView) shown.findViewById(R.id.labelText)).getText().toString());
        shown.findViewById(R.id.actionButton).performClick();
        // The deal is over, so the back key leaves the page.
        activity.getOnBackPressedDispatcher().onBackPressed();
        TestApp.idle();
        // An empty back stack shows that the page was closed.
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void aListChosenInOnePickerIsTheListOfAllThree() {
        activity = TestApp.start();
        TestApp.saveList(activity, "First", "a", "b");
        TestApp.saveList(activity, "Second", "c", "d", "e");
        open(R.string.toolWheel, R.id.fabPrimary);
        // The first saved list is the one chosen by default.
        assertEquals("First", text(R.id.circleTextView));
        TestApp.tap(activity.findViewById(R.id.aspectLayout));
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.button_radio_scroll_sort_rg) != null);
        Dialog picker = ShadowDialog.getLatestDialog();
        RadioGroup lists = picker.findViewById(R.id.button_radio_scroll_sort_rg);
        RadioButton second = null;
        for (int i = 0; i < lists.getChildCount(); i++) {
            RadioButton list = (RadioButton) lists.getChildAt(i);
            // Only the current list is checked in the picker.
            assertEquals("First".contentEquals(list.getText()), list.isChecked());
            second = "Second".contentEquals(list.getText()) ? list : second;
        }
        assertNotNull(second);
        second.setChecked(true);
        picker.findViewById(R.id.button_radio_scroll_button1).performClick();
        TestApp.waitFor(() -> "Second".equals(text(R.id.circleTextView)));
        TestApp.tap(activity.findViewById(R.id.circleFrameLayout));

        open(R.string.toolCardDraw, R.id.action_restart);
        // The card page's detail text begins with the list chosen on the wheel.
        assertTrue(text(R.id.detail_view).startsWith("Second"));
        TestApp.tap(activity.findViewById(R.id.action_start));
        open(R.string.toolListDraw, R.id.home_primary_fab);
        // The list draw's title also names the list chosen on the wheel.
        assertEquals("Second", text(R.id.home_title));
    }

    @Test
    public void withNoSavedListEachToolShowsItsEmptyPanelAndOpensTheSavedLists() {
        activity = TestApp.start();
        // For each tool: its row, the empty panel, the main button, the list picker, the create button.
        int[][] tools = {
                {R.string.toolWheel, R.id.aspectLayout2, R.id.fabPrimary, R.id.aspectLayout, R.id.aspectLayout1},
                {R.string.toolListDraw, R.id.home_content_frame, R.id.home_primary_fab, R.id.checkPanelSecondFrame,
                        R.id.checkPanelFifthFrame},
                {R.string.toolCardDraw, R.id.frame_four, R.id.action_restart, R.id.action_filter, R.id.action_create}};
        for (int[] tool : tools) {
            TestApp.openRow(activity, tool[0]);
            assertEquals(View.VISIBLE, activity.findViewById(tool[1]).getVisibility());
            // Without a list, the main button is hidden.
            assertEquals(View.INVISIBLE, activity.findViewById(tool[2]).getVisibility());
            // The tool's name is used as the failure message, so a failure tells which page shows
            // its picker.
            assertEquals(activity.getString(tool[0]), View.GONE, activity.findViewById(tool[3]).getVisibility());
            TestApp.tap(activity.findViewById(tool[4]));
            // The create button opens the saved-lists screen.
            assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("FRG_LIST_DATA_TAG"));
            // Flag 1 is POP_BACK_STACK_INCLUSIVE, so with a null name every back-stack entry is
            // popped and the home screen is back for the next tool.
            activity.getSupportFragmentManager().popBackStack(null, 1);
            TestApp.idle();
        }
    }

    /** Opens a tool from the home screen and waits for its list to load. */
    private void open(int row, int mainButton) {
        TestApp.openRow(activity, row);
        // The main button becomes visible only once a list has loaded, so this wait covers the
        // asynchronous load.
        TestApp.waitFor(() -> activity.findViewById(mainButton).getVisibility() == View.VISIBLE);
    }

    private void setCount(String count) {
        TestApp.tap(activity.findViewById(R.id.checkPanelThirdFrame));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.search_bar_input)).setText(count);
        // The same dialog handles both refused counts and accepted ones; a refused count leaves it
        // showing.
        dialog.findViewById(R.id.search_bar_action).performClick();
    }

    private List<String> drawn() {
        ViewGroup rows = activity.findViewById(R.id.home_action_bar);
        List<String> drawn = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Each result row keeps its entry in its itemNameText view.
            drawn.add(((TextView) rows.getChildAt(i).findViewById(R.id.itemNameText)).getText().toString());
        }
        return drawn;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
