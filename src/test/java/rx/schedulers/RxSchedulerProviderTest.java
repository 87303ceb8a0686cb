/*
 * Checks that RxSchedulerProvider's main scheduler runs work on the main looper's thread. The work
 * is scheduled from a separate executor thread and has not run when that submit finishes. It runs
 * only once the test idles the main looper.
 */
package rx.schedulers;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RxSchedulerProviderTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void mainSchedulerRunsWorkOnTheMainLooper() throws Exception {
        AtomicReference<Thread> ranOn = new AtomicReference<>();
        SchedulerProvider provider = new RxSchedulerProvider();

        // get waits until scheduleDirect has returned on the other thread, so the null check below
        // sees the state after scheduling.
        Executors.newSingleThreadExecutor().submit(
                () -> provider.mainScheduler().scheduleDirect(() -> ranOn.set(Thread.currentThread()))).get();
        assertNull(ranOn.get());

        shadowOf(Looper.getMainLooper()).idle();
        // The work ran on the thread that owns the main looper.
        assertSame(Looper.getMainLooper().getThread(), ranOn.get());
    }
}
