/*
 * Tests ExpandableListAdapter inside a RecyclerView that is the content view of a plain
 * Robolectric activity. show wraps the groups in an ArrayList, sets the adapter and content view,
 * then settles. settle idles the main looper for a second so layout and delayed work finish. text
 * reads a TextView by id from the visible child at a row index, and group builds a ParentItem from
 * a title and child titles.
 */
package ui.expandable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.DimenUtil;
import model.ChildItem;
import model.ParentItem;
import vic.tools.random.pick.TestApp;
import vic.tools.random.pick.contain.R;

@RunWith(RobolectricTestRunner.class)
public class ExpandableListAdapterTest {
    /**
     * These fields are set up per test instance, so each test gets its own activity and list.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final RecyclerView list = new RecyclerView(activity);

    @After
    public void tearDown() {
        TestApp.reset();
    }

    private void show(ParentItem... groups) {
        list.setAdapter(new ExpandableListAdapter(new ArrayList<>(Arrays.asList(groups))));
        activity.setContentView(list);
        settle();
    }

    private void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private String text(int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private static ParentItem group(String title, String... children) {
        ArrayList<ChildItem> items = new ArrayList<>();
        for (String child : children) {
            items.add(new ChildItem(child));
        }
        return new ParentItem(title, items);
    }

    @Test
    public void aGroupRowShowsItsQuantityAndATapShowsOrHidesItsRows() {
        show(group("Fruits", "Apple", "Pear"), group("Colours", "Red"));
        assertEquals(2, list.getChildCount());
        // A group row reads as title, then " , Quantity " and the child count: Fruits with two
        // children gives "Fruits , Quantity 2".
        assertEquals("Fruits , Quantity 2", text(0, R.id.tvP));
        assertEquals("Colours , Quantity 1", text(1, R.id.tvP));

        list.getChildAt(0).performClick();
        settle();
        // Expanding Fruits inserts its two child rows after it: 2 + 2 = 4 rows, with Colours moved
        // to index 3.
        assertEquals(4, list.getChildCount());
        assertEquals("Apple", text(1, R.id.label));
        assertEquals("Pear", text(2, R.id.label));
        assertEquals("Colours , Quantity 1", text(3, R.id.tvP));
        // The arrow turns to 180 when the group opens and back to 0 when it closes. A delta of 0
        // demands exact values.
        assertEquals(180f, list.getChildAt(0).findViewById(R.id.arrow).getRotation(), 0f);

        list.getChildAt(0).performClick();
        settle();
        assertEquals(2, list.getChildCount());
        assertEquals(0f, list.getChildAt(0).findViewById(R.id.arrow).getRotation(), 0f);
    }

    @Test
    public void onlyTheLastGroupRowGetsTheBottomSpace() {
        show(group("Fruits", "Apple"), group("Colours", "Red"));
        assertEquals(0, bottomMargin(0));
        // The last group row's divider gets an 86 dp bottom margin, converted to px through
        // DimenUtil; the others get 0.
        assertEquals(DimenUtil.instance.dpToPx(activity, 86f), bottomMargin(1));
    }

    private int bottomMargin(int row) {
        View divider = list.getChildAt(row).findViewById(R.id.tvExtendView);
        // The cast requires the divider to sit inside a LinearLayout.
        return ((LinearLayout.LayoutParams) divider.getLayoutParams()).bottomMargin;
    }
}
