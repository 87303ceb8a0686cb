/*
 * Checks KeyboardHelper.formatTime against local times built with Calendar, so the expected text
 * holds in any time zone. The global Koin context is stopped after each test so the next
 * application can start it again.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KeyboardHelperTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void aTimeStampTellsTheMorningFromTheEvening() {
        KeyboardHelper helper = new KeyboardHelper(RuntimeEnvironment.getApplication());
        Calendar time = Calendar.getInstance();
        time.set(2026, Calendar.MARCH, 4, 9, 5, 6);
        assertEquals("20260304_090506", helper.formatTime(time.getTimeInMillis()));
        // Only the hour changes, from 9 to 21. Expecting "09" and then "21" shows a zero-padded
        // 24-hour hour, not a 12-hour one.
        time.set(Calendar.HOUR_OF_DAY, 21);
        assertEquals("20260304_210506", helper.formatTime(time.getTimeInMillis()));
    }
}
