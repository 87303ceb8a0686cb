/*
 * Robolectric tests of the double-list page, driven through TestApp. Each test saves lists, opens
 * the page from its home row, and uses choose() to switch a selector to a named list through the
 * radio-list dialog. A draw writes one entry of each list into rowTwo and rowThree. With pairing
 * checked, pairs fill rowOne instead. choose() waits on what the screen shows because the lists
 * arrive asynchronously. storeEmptyList() writes straight to the repository to reach an empty list
 * that the add screen does not allow.
 */
package app.qanda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TextView;

import data.list.ListDataRepository;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import vic.tools.random.pick.MainActivity;
import vic.tools.random.pick.TestApp;
import vic.tools.random.pick.contain.R;
import vic.tools.random.pick.contain.mvvm.model.room.ListData;

/** The double list: one entry from each of two saved lists, or the two lists paired up. */
@RunWith(RobolectricTestRunner.class)
public class ListCombinationFragmentTest {

    @After
    public void reset() {
        TestApp.reset();
    }

    /** Saves the lists "Letters" and "Numbers" and opens the double list with Numbers second. */
    private static MainActivity open(String[] letters, String... numbers) throws InterruptedException {
        // Letters is saved first, so it is the list shown first by default.
        MainActivity activity = TestApp.start();
        TestApp.saveList(activity, "Letters", letters);
        TestApp.saveList(activity, "Numbers", numbers);
        TestApp.openRow(activity, R.string.toolDoubleList);
        // checkFramesFourthFrame is the second list's selector, and checkFramesSecondText shows
        // that list's name.
        choose(activity, R.id.checkFramesFourthFrame, "Numbers", R.id.checkFramesSecondText);
        return activity;
    }

    /** Taps a list selector, picks the list of this name and waits until the screen shows it. */
    static void choose(MainActivity activity, int selector, String name, int nameView) throws InterruptedException {
        // Waiting for any name first ensures the page has loaded its lists before the selector is
        // tapped.
        TestApp.waitFor(() -> text(activity, nameView).length() > 0);
        TestApp.tap(activity.findViewById(selector));
        // A one-element array lets the lambda store the dialog it found, because a lambda may
        // capture only effectively final locals.
        Dialog[] picker = new Dialog[1];
        TestApp.waitFor(() -> (picker[0] = ShadowDialog.getLatestDialog()) != null && picker[0].isShowing());
        RadioGroup options = picker[0].findViewById(R.id.button_radio_scroll_sort_rg);
        for (int i = 0; i < options.getChildCount(); i++) {
            TextView option = (TextView) options.getChildAt(i);
            // Only the option with a matching name is clicked; all the others are left as they
            // are.
            if (name.contentEquals(option.getText())) {
                option.performClick();
            }
        }
        // button1 confirms the selected option.
        picker[0].findViewById(R.id.button_radio_scroll_button1).performClick();
        TestApp.waitFor(() -> name.equals(text(activity, nameView)));
        // Both lists are reloaded: let the other one arrive too.
        Thread.sleep(200);
        // Idling the main looper delivers whatever the reload posted during the sleep.
        TestApp.idle();
    }

    static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String drawn(MainActivity activity, int row) {
        ViewGroup rows = activity.findViewById(row);
        // A single draw puts exactly one row in each result container, so zero rows or several
        // rows fail the test.
        assertEquals(1, rows.getChildCount());
        return ((TextView) rows.getChildAt(0).findViewById(R.id.tv_item_value)).getText().toString();
    }

    @Test
    public void aDrawShowsOneEntryOfEachList() throws Exception {
        MainActivity activity = open(new String[] {"a", "b", "c"}, "1", "2");
        // statsPrimaryFab runs the draw.
        TestApp.tap(activity.findViewById(R.id.statsPrimaryFab));
        assertTrue(List.of("a", "b", "c").contains(drawn(activity, R.id.rowTwo)));
        assertTrue(List.of("1", "2").contains(drawn(activity, R.id.rowThree)));
    }

    @Test
    public void pairingTakesEachEntryOfTheShorterListOnce() throws Exception {
        MainActivity activity = open(new String[] {"a", "b", "c", "d", "e"}, "1", "2", "3");
        // checkFramesFifthFrame toggles pairing, which shows as the checked checkbox.
        TestApp.tap(activity.findViewById(R.id.checkFramesFifthFrame));
        assertTrue(((CheckBox) activity.findViewById(R.id.checkFramesCheckBox)).isChecked());
        TestApp.tap(activity.findViewById(R.id.statsPrimaryFab));

        ViewGroup pairs = activity.findViewById(R.id.rowOne);
        Set<String> firsts = new HashSet<>();
        Set<String> seconds = new HashSet<>();
        for (int i = 0; i < pairs.getChildCount(); i++) {
            firsts.add(((TextView) pairs.getChildAt(i).findViewById(R.id.tv_combination_first)).getText().toString());
            seconds.add(((TextView) pairs.getChildAt(i).findViewById(R.id.tv_combination_second)).getText().toString());
        }
        // Pairing 5 Letters with 3 Numbers yields 3 pairs, in which every Number appears once and
        // is matched with three distinct Letters.
        assertEquals(3, pairs.getChildCount());
        assertEquals(Set.of("1", "2", "3"), seconds);
        assertEquals(3, firsts.size());
        assertTrue(Set.of("a", "b", "c", "d", "e").containsAll(firsts));
    }

    /** More than three entries: a draw differs from the one before, unless every entry is the same. */
    @Test
    public void aLongListNeverRepeatsTheLastDrawUnlessAllEntriesAreEqual() throws Exception {
        MainActivity activity = open(new String[] {"a", "b", "c", "d"}, "7", "7", "7", "7");
        String last = "";
        for (int i = 0; i < 4; i++) {
            TestApp.tap(activity.findViewById(R.id.statsPrimaryFab));
            // assertNotEquals reads last before the assignment, so each draw is compared with the
            // one before it; the first draw is compared with the empty string.
            assertNotEquals(last, last = drawn(activity, R.id.rowTwo));
            // Every Number is 7, so the second list is exempt from the no-repeat rule and always
            // gives 7.
            assertEquals("7", drawn(activity, R.id.rowThree));
        }
    }

    /** A stored list can be empty (not through the add screen): the draw stays hidden then. */
    @Test
    public void anEmptyFirstListHidesTheDraw() throws Exception {
        MainActivity activity = TestApp.start();
        TestApp.saveList(activity, "Letters", "a", "b");
        // The empty list is stored after Letters, so Letters is still the default.
        storeEmptyList();
        TestApp.openRow(activity, R.string.toolDoubleList);
        // Empty goes into the first selector, checkFramesThirdFrame, whose name shows in
        // checkFramesFirstText, while Letters moves to second place.
        choose(activity, R.id.checkFramesThirdFrame, "Empty", R.id.checkFramesFirstText);
        assertEquals("Letters", text(activity, R.id.checkFramesSecondText));
        // The draw button is hidden, while statsFrameContainer stays visible.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.statsPrimaryFab).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.statsFrameContainer).getVisibility());
    }

    static void storeEmptyList() throws Exception {
        ListDataRepository lists = KoinJavaComponent.get(ListDataRepository.class);
        // The insert runs on a separate thread and get() waits for it, so the list exists before
        // the page is opened.
        Executors.newSingleThreadExecutor().submit(() -> lists.insert(new ListData("Empty", "[]", false, 1L, 1L, 0))).get();
    }
}
