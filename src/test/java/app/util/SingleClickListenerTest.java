/*
 * Checks that SingleClickListener, built with an interval of 200, passes a first click to
 * onSafeClick and drops a second one made right after. A click made 250 ms of real time later
 * passes again.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SingleClickListenerTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void aSecondClickInsideTheIntervalIsDropped() throws Exception {
        // A one-element array lets the anonymous subclass count clicks, because a captured local
        // must be effectively final.
        int[] clicks = {0};
        SingleClickListener listener = new SingleClickListener(200) {
            @Override
            protected void onSafeClick(View view) {
                clicks[0]++;
            }
        };
        View view = new View(RuntimeEnvironment.getApplication());

        listener.onClick(view);
        listener.onClick(view);
        assertEquals(1, clicks[0]);

        // This is a real sleep, not looper time, and lasts 50 ms beyond the 200 interval.
        Thread.sleep(250);
        listener.onClick(view);
        assertEquals(2, clicks[0]);
    }
}
