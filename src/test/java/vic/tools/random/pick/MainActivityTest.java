/*
 * Launches MainActivity through Robolectric's buildActivity().setup() and checks the home list and
 * the permission dialog. Koin is stopped after each test so that the application, created afresh
 * for the next test, can start it again.
 */
package vic.tools.random.pick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vic.tools.random.pick.contain.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void startsOnTheHomeScreenWithEveryRow() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the main looper lets the RecyclerView lay out its rows before they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = activity.findViewById(R.id.recycler_view);

        // There is one visible row per entry of ROW_LABELS, and each label matches in the same
        // order.
        assertEquals(MainActivity.ROW_LABELS.length, rows.getChildCount());
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView label = rows.getChildAt(i).findViewById(R.id.item_label_view);
            assertEquals(activity.getString(MainActivity.ROW_LABELS[i]), label.getText().toString());
        }
    }

    @Test
    public void permissionDialogCancelClosesItAndSettingsOpensTheAppDetails() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        activity.showDialog();
        Dialog dialog = activity.getDialog();
        assertTrue(dialog.isShowing());
        // Cancel closes the dialog without starting anything.
        dialog.findViewById(R.id.cancelButton).performClick();
        assertFalse(dialog.isShowing());

        activity.showDialog();
        // Settings starts the app-details settings page, with data "package:" plus the package
        // name, and closes the dialog.
        activity.getDialog().findViewById(R.id.settingsButton).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
        assertEquals("package:" + activity.getPackageName(), started.getDataString());
        assertFalse(activity.getDialog().isShowing());
    }
}
