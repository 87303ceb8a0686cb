/*
 * Robolectric tests of the dice page, which is opened from its home row through TestApp helpers.
 * The die count is typed into a dialog opened by btnQueueCtrl, then db_button rolls. The dice are
 * laid out in rows inside linearContainer, and their total is written to titleText. A die's face
 * is recovered by matching its background drawable against the six face images. The second test
 * checks how the count is validated, the cap the hidden mode applies, and that the hidden mode's
 * cover stays until its own cancel button is tapped.
 */
package app.qanda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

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
public class DiceRollerFragmentTest {
    /**
     * The array is indexed by face minus one, so faceOf returns n when a die's background matches
     * FACES[n - 1].
     */
    private static final int[] FACES = {R.mipmap.dice_1, R.mipmap.dice_2, R.mipmap.dice_3,
            R.mipmap.dice_4, R.mipmap.dice_5, R.mipmap.dice_6};

    @After
    public void reset() {
        TestApp.reset();
    }

    @Test
    public void rollingThreeDiceShowsTheSumOfTheFacesShown() {
        MainActivity activity = TestApp.start();
        TestApp.openRow(activity, R.string.toolDice);
        // The count is entered before the roll because the roll uses the stored count.
        enterCount(activity, "3");

        TestApp.tap(activity.findViewById(R.id.db_button));

        ViewGroup area = activity.findViewById(R.id.linearContainer);
        int dice = 0;
        int sum = 0;
        // The dice may be spread over several rows, so every child of every row is counted and its
        // face added to the sum.
        for (int row = 0; row < area.getChildCount(); row++) {
            ViewGroup dieRow = (ViewGroup) area.getChildAt(row);
            for (int i = 0; i < dieRow.getChildCount(); i++) {
                sum += faceOf(dieRow.getChildAt(i));
                dice++;
            }
        }
        assertEquals(3, dice);
        // For example, faces 2, 5 and 6 must show "13" in titleText.
        assertEquals(String.valueOf(sum), ((TextView) activity.findViewById(R.id.titleText)).getText().toString());
    }

    @Test
    public void theCountRefusesZeroAndTheHiddenModeCapsItAndCoversTheRoll() {
        MainActivity activity = TestApp.start();
        TestApp.openRow(activity, R.string.toolDice);
        enterCount(activity, "0");
        // A count of 0 is refused with a toast, and its input dialog is still open afterwards, so
        // it is dismissed by hand.
        assertEquals(activity.getString(R.string.hint_min_amount_one), ShadowToast.getTextOfLatestToast());
        ShadowDialog.getLatestDialog().dismiss();
        enterCount(activity, "00");
        // "00" is refused as well and leaves the dialog showing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        enterCount(activity, "20");

        TestApp.tap(activity.findViewById(R.id.visibility_btn));
        // Once the hidden mode is on, the count entered as 20 reads 15, and the total in titleText
        // is hidden.
        assertEquals("15", ((TextView) activity.findViewById(R.id.tvSpaceCheckPrompt)).getText().toString());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.titleText).getVisibility());
        TestApp.tap(activity.findViewById(R.id.db_button));
        // A roll in the hidden mode shows topFrame, which covers the result.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.topFrame).getVisibility());
        // While the hidden mode is on, the back key leaves the page open.
        activity.getOnBackPressedDispatcher().onBackPressed();
        TestApp.idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.frame_extra).getVisibility());

        // The cover's cancel button hides topFrame again.
        TestApp.tap(activity.findViewById(R.id.cancel_roll_ib));
        assertEquals(View.GONE, activity.findViewById(R.id.topFrame).getVisibility());
    }

    private static void enterCount(MainActivity activity, String count) {
        TestApp.tap(activity.findViewById(R.id.btnQueueCtrl));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.buttonInputEt)).setText(count);
        dialog.findViewById(R.id.buttonInputBtn).performClick();
    }

    private static int faceOf(View die) {
        for (int face = 1; face <= 6; face++) {
            Drawable art = ContextCompat.getDrawable(die.getContext(), FACES[face - 1]);
            // Drawables loaded from the same resource share one ConstantState, so comparing by
            // identity tells which face image the die shows.
            if (art.getConstantState() == die.getBackground().getConstantState()) {
                return face;
            }
        }
        // A background that matches none of the six faces fails the test.
        throw new AssertionError("not a die face");
    }
}
