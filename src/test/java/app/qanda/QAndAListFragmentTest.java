/*
 * Robolectric tests for the question-and-answer tool. Each test starts the app through TestApp,
 * saves named lists, and opens the tool's row. It picks lists with the helpers shared from
 * ListCombinationFragmentTest, then drives the screen by taps and reads back views, dialogs and
 * toasts. TestApp.reset runs after every test, so each test begins again from TestApp.start.
 */
package app.qanda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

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

/** Question and answer: a question of the first saved list, then its answer from the second. */
@RunWith(RobolectricTestRunner.class)
public class QAndAListFragmentTest {

    @After
    public void reset() {
        TestApp.reset();
    }

    /** The index is drawn below the shorter length, so q4 (no answer) never comes up. */
    @Test
    public void aQuestionOfTheFirstListThenTheAnswerAtTheSameIndex() throws Exception {
        MainActivity activity = TestApp.start();
        // The first list has four items and the second three, so the draw covers indexes 0 to 2
        // only.
        TestApp.saveList(activity, "Questions", "q1", "q2", "q3", "q4");
        TestApp.saveList(activity, "Answers", "a1", "a2", "a3");
        TestApp.openRow(activity, R.string.toolQAndA);
        ListCombinationFragmentTest.choose(activity, R.id.btn_second_list, "Answers", R.id.motionFramesSecondName);

        // There are three rounds. Each round draws a question, opens its answer dialog and presses
        // that dialog's button before the next draw.
        for (int i = 0; i < 3; i++) {
            TestApp.tap(activity.findViewById(R.id.fab_random));
            String question = ListCombinationFragmentTest.text(activity, R.id.detail_text);
            assertTrue(question, List.of("q1", "q2", "q3").contains(question));
            TestApp.tap(activity.findViewById(R.id.detail_right_frame));
            Dialog answer = ShadowDialog.getLatestDialog();
            // The answer is paired by position: a drawn "q2" expects "a" plus "2", that is "a2".
            assertEquals("a" + question.substring(1), ((TextView) answer.findViewById(R.id.item_action_status)).getText().toString());
            answer.findViewById(R.id.item_action_button).performClick();
        }
        TestApp.tap(activity.findViewById(R.id.btn_info));
        // The info button reports through a toast, which is compared with the string resource.
        assertEquals(activity.getString(R.string.qAndAInfo), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyFirstListHidesTheDraw() throws Exception {
        MainActivity activity = TestApp.start();
        TestApp.saveList(activity, "Answers", "a1", "a2");
        // The choose call below selects a list named "Empty", which this helper stores.
        ListCombinationFragmentTest.storeEmptyList();
        TestApp.openRow(activity, R.string.toolQAndA);
        ListCombinationFragmentTest.choose(activity, R.id.btn_first_list, "Empty", R.id.motionFramesFirstName);
        // Choosing the empty first list leaves Answers, the only other saved list, in the second
        // slot.
        assertEquals("Answers", ListCombinationFragmentTest.text(activity, R.id.motionFramesSecondName));
        // With nothing to draw, the random button is INVISIBLE and keeps its layout space, while
        // the left detail frame stays VISIBLE.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.fab_random).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.detail_left_frame).getVisibility());
    }
}
