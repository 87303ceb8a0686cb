/*
 * Robolectric tests for the quick-draw tool. A round lays out cells in rows inside a grid: cells
 * tagged "1" are hits and the rest are misses, and flipping every hit ends the round with a
 * dialog. The second test drives the count dialogs through enter, which types into the input
 * dialog and confirms, and reads labels through text. flip taps a cell and then advances the main
 * looper by 600 ms, so work the tap posted with a delay runs before the next assertion.
 */
package app.qanda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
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

import vic.tools.random.pick.MainActivity;
import vic.tools.random.pick.TestApp;
import vic.tools.random.pick.contain.R;

@RunWith(RobolectricTestRunner.class)
public class QuickDrawFragmentTest {

    @After
    public void reset() {
        TestApp.reset();
    }

    @Test
    public void aMissLeavesTheRoundOpenAndFlippingEveryHitEndsIt() {
        MainActivity activity = TestApp.start();
        TestApp.openRow(activity, R.string.toolQuickDraw);
        // The grid fills after the tap, not at once, so the test waits until it has rows before
        // collecting cells.
        TestApp.tap(activity.findViewById(R.id.drawButton));
        ViewGroup grid = activity.findViewById(R.id.ad_fab_layout_llv);
        List<View> hits = new ArrayList<>();
        List<View> misses = new ArrayList<>();
        TestApp.waitFor(() -> grid.getChildCount() > 0);
        // Cells are collected row by row and split by tag. A "1" tag marks a hit; any other tag,
        // null included, marks a miss.
        for (int row = 0; row < grid.getChildCount(); row++) {
            ViewGroup cells = (ViewGroup) grid.getChildAt(row);
            for (int i = 0; i < cells.getChildCount(); i++) {
                View cell = cells.getChildAt(i);
                ("1".equals(cell.getTag()) ? hits : misses).add(cell);
            }
        }
        // The defaults: ten numbers, two of them hits.
        assertEquals(2, hits.size());
        assertEquals(8, misses.size());
        // This dialog is kept as a baseline: if the same object is still the latest after the
        // flips, no round-end dialog has appeared.
        Dialog beforeFlips = ShadowDialog.getLatestDialog();

        flip(misses.get(0));
        flip(hits.get(0));
        // A flipped miss becomes INVISIBLE. With one hit still unflipped, no new dialog has
        // opened.
        assertEquals(View.INVISIBLE, misses.get(0).getVisibility());
        assertEquals(beforeFlips, ShadowDialog.getLatestDialog());

        flip(hits.get(1));
        TextView label = activity.findViewById(R.id.ad_fab_layout_text_view);
        // After the second of two hits the label ends with ": 2 / 2", which is hits found over
        // hits in the round.
        assertTrue(label.getText().toString().endsWith(": 2 / 2"));
        Dialog roundOver = ShadowDialog.getLatestDialog();
        assertNotEquals(beforeFlips, roundOver);
        // Confirming the round-over dialog and idling the looper empties the grid.
        roundOver.findViewById(R.id.single_button_action).performClick();
        TestApp.idle();
        assertEquals(0, grid.getChildCount());
    }

    @Test
    public void theCountsRefuseZeroAndKeepTheHitsWithinTheNumbers() {
        MainActivity activity = TestApp.start();
        TestApp.openRow(activity, R.string.toolQuickDraw);
        // An input of 0 is refused with the invalidCountMessage toast. The test dismisses the
        // dialog by hand before the next entry.
        enter(activity, R.id.targetCountButton, "0");
        assertEquals(activity.getString(R.string.invalidCountMessage), ShadowToast.getTextOfLatestToast());
        ShadowDialog.getLatestDialog().dismiss();
        // "00" is refused as well, shown by the input dialog staying open, so the check is on the
        // numeric value rather than the text.
        enter(activity, R.id.targetCountButton, "00");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        // The current count is capped by the target count. Setting the target to 1 pulls the
        // current count down to 1, and entering 5 for the current count leaves it at 1.
        enter(activity, R.id.targetCountButton, "1");
        assertEquals("1", text(activity, R.id.targetCountText));
        assertEquals("1", text(activity, R.id.currentCountText));
        enter(activity, R.id.currentCountButton, "5");
        assertEquals("1", text(activity, R.id.currentCountText));
    }

    /**
     * Taps the count button, fills the EditText in the dialog it opens and presses confirm. It
     * does not idle the looper afterwards.
     */
    private static void enter(MainActivity activity, int button, String count) {
        TestApp.tap(activity.findViewById(button));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.buttonInputTextEt)).setText(count);
        dialog.findViewById(R.id.buttonInputTextBtn).performClick();
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void flip(View cell) {
        TestApp.tap(cell);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }
}
