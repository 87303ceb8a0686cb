package vic.tools.random.pick;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import data.list.ListDataRepository;

import com.android.billingclient.api.BillingClient;

import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;

import app.purchase.PurchaseStore;
import vic.tools.random.pick.contain.R;
import vic.tools.random.pick.contain.mvvm.model.room.ListDataRoomDatabase;

/** Drives the app as a user would, for the tests: start, tap a home row, wait for results. */
public final class TestApp {
    private TestApp() {
    }

    public static MainActivity start() {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views can be found and clicked.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the home row with this label. */
    public static void openRow(MainActivity activity, int label) {
        RecyclerView rows = activity.findViewById(R.id.recycler_view);
        String text = activity.getString(label);
        // Only rows the RecyclerView has laid out are its children, so a label scrolled out of
        // view is not found and the call fails.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (text.contentEquals(((TextView) row.findViewById(R.id.item_label_view)).getText())) {
                row.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("No home row " + text);
    }

    /**
     * Saves a list through the saved-lists screen (name, then its entries, at least two) and
     * goes back to the home screen.
     */
    public static void saveList(MainActivity activity, String name, String... entries) {
        openRow(activity, R.string.toolSavedLists);
        ((EditText) activity.findViewById(R.id.input_text)).setText(name);
        tap(activity.findViewById(R.id.confirm_button));
        waitFor(() -> activity.findViewById(R.id.contentLayout) != null);
        ViewGroup rows = activity.findViewById(R.id.contentLayout);
        tap(activity.findViewById(R.id.motionCell4));
        for (int i = 0; i < entries.length; i++) {
            if (i > 0) {
                // Clicking the previous row's first frame must leave a child at index i for this
                // entry.
                rows.getChildAt(i - 1).findViewById(R.id.framePairFirstFrame).performClick();
                idle();
            }
            ((EditText) rows.getChildAt(i).findViewById(R.id.framePairInput)).setText(entries[i]);
        }
        tap(activity.findViewById(R.id.motionCell5));
        waitFor(() -> activity.findViewById(R.id.contentLayout) == null);
        // popBackStack only schedules the pop, hence the wait for an empty back stack.
        activity.getSupportFragmentManager().popBackStack();
        waitFor(() -> activity.getSupportFragmentManager().getBackStackEntryCount() == 0);
    }

    /** Lets background work and the main looper run until the condition holds (5 s at most). */
    public static void waitFor(BooleanSupplier condition) {
        // This uses the real clock, since work on other threads such as Room runs in real time
        // while idle() only drains the main looper.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The time check comes after the condition, so a condition that holds on the last try
            // still passes.
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Taps a view once the app's click listeners let it through (they drop a click that comes
     * within 500 ms, of the real clock, of the one before), then lets the main looper run.
     */
    public static void tap(View view) {
        try {
            // 510 ms clears the 500 ms window with a margin, and each tap costs that much test
            // time.
            Thread.sleep(510);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        idle();
    }

    /** The app's list store, from Koin. */
    public static ListDataRepository repository() {
        return KoinJavaComponent.get(ListDataRepository.class);
    }

    /** Runs a store call off the main thread, as Room requires. */
    public static <T> T store(Callable<T> call) throws Exception {
        // get() blocks until the call ends, and an exception from the call comes back wrapped in
        // an ExecutionException.
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    /**
     * Stops Koin, drops the shared database and forgets the purchases (the app's and the billing
     * stand-in's), which outlive a test in the same process.
     */
    public static void reset() {
        // Koin's global context outlives the test, so it is stopped here to let the next start
        // begin it again.
        GlobalContext.INSTANCE.stopKoin();
        PurchaseStore.INSTANCE.clear();
        BillingClient.reset();
        ListDataRoomDatabase database = ListDataRoomDatabase.getInstance();
        // This is null when the test never opened the database. Clearing the instance makes the
        // next test build a fresh one.
        if (database != null) {
            database.close();
            ListDataRoomDatabase.setInstance(null);
        }
    }
}
