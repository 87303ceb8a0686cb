/*
 * Robolectric tests for the random-number tool. open starts the app and opens the tool's row,
 * storing the activity in a field that enter, text and shown read, so each test must call open
 * first. enter serves two dialog layouts by taking the field and confirm ids, and idles the main
 * looper after confirming. shown gathers the drawn cells' texts. The tests check range, count and
 * uniqueness of the numbers, and how the min, max and count inputs clamp each other.
 */
package app.qanda;

import static org.junit.Assert.assertEquals;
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
import java.util.HashSet;
import java.util.List;
import java.util.Set;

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
public class RandomNumberFragmentTest {
    /**
     * Set by open and read by every other helper.
     */
    private MainActivity activity;

    @After
    public void reset() {
        TestApp.reset();
    }

    @Test
    public void fiveNumbersWithoutRepeatsAreDifferentAndInRange() {
        open();
        // The range becomes 1..10; min keeps its default of 1, which the second test confirms.
        enter(R.id.maxButton, R.id.bindEtInputLabel, R.id.bindBtnInputLabel, "10");
        enter(R.id.countButton, R.id.buttonEditInput, R.id.buttonEditButton, "5");
        // This tap turns repeats off, and the uniqueness check below depends on it.
        TestApp.tap(activity.findViewById(R.id.repeatButton));

        TestApp.tap(activity.findViewById(R.id.generateButton));
        // The test waits until five cells show, then advances the looper two more seconds so any
        // work still posted by the draw has run.
        TestApp.waitFor(() -> shown().size() == 5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        Set<Integer> numbers = new HashSet<>();
        for (String number : shown()) {
            int value = Integer.parseInt(number);
            assertTrue(value + " out of 1..10", value >= 1 && value <= 10);
            numbers.add(value);
        }
        // Five parsed values landing in a set of size five means none repeated.
        assertEquals(5, numbers.size());
        // The draw is over, so the host lets the back key leave the page again.
        activity.getOnBackPressedDispatcher().onBackPressed();
        TestApp.idle();
        // frame_extra going GONE shows the back press has left the tool page.
        assertEquals(View.GONE, activity.findViewById(R.id.frame_extra).getVisibility());
    }

    @Test
    public void theInputsRefuseAnEmptyFieldAndKeepTheRangeAndCountValid() {
        open();
        // An empty field is refused with a toast. The dialog stays open, min keeps its default 1,
        // and no cells are drawn.
        enter(R.id.minButton, R.id.bindEtInputLabel, R.id.bindBtnInputLabel, "");
        assertEquals(activity.getString(R.string.invalidInput), ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("1", text(R.id.minText));
        assertEquals(0, shown().size());
        ShadowDialog.getLatestDialog().dismiss();
        // A lone minus sign is refused too, and the dialog stays open.
        enter(R.id.minButton, R.id.bindEtInputLabel, R.id.bindBtnInputLabel, "-");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        ShadowDialog.getLatestDialog().dismiss();
        enter(R.id.maxButton, R.id.bindEtInputLabel, R.id.bindBtnInputLabel, "10");
        // A min above the max pulls the max up: entering 20 while max is 10 leaves both at 20.
        enter(R.id.minButton, R.id.bindEtInputLabel, R.id.bindBtnInputLabel, "20");
        assertEquals("20", text(R.id.minText));
        assertEquals("20", text(R.id.maxText));
        // A count of "00" is refused and keeps the dialog open.
        enter(R.id.countButton, R.id.buttonEditInput, R.id.buttonEditButton, "00");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        // Without repeats a count above the range's size comes down to it.
        enter(R.id.countButton, R.id.buttonEditInput, R.id.buttonEditButton, "5");
        assertEquals("5", text(R.id.countText));
        TestApp.tap(activity.findViewById(R.id.repeatButton));
        // With min and max both 20 the range holds exactly one number, so turning repeats off
        // lowers the count from 5 to 1.
        assertEquals("1", text(R.id.countText));
    }

    private void open() {
        activity = TestApp.start();
        TestApp.openRow(activity, R.string.toolRandomNumber);
    }

    /** Opens a value dialog by its button, types the text and confirms. */
    private void enter(int button, int field, int ok, String text) {
        TestApp.tap(activity.findViewById(button));
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(field);
        input.setText(text);
        dialog.findViewById(ok).performClick();
        // Idling after the confirm lets posted updates reach the labels before the caller reads
        // them.
        TestApp.idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts of the number cells, row by row. */
    private List<String> shown() {
        List<String> texts = new ArrayList<>();
        // Each child of ad_dual_fab_llv must be a ViewGroup row whose children are TextView cells,
        // or the casts fail.
        ViewGroup rows = activity.findViewById(R.id.ad_dual_fab_llv);
        for (int row = 0; row < rows.getChildCount(); row++) {
            ViewGroup cells = (ViewGroup) rows.getChildAt(row);
            for (int i = 0; i < cells.getChildCount(); i++) {
                texts.add(((TextView) cells.getChildAt(i)).getText().toString());
            }
        }
        return texts;
    }
}
