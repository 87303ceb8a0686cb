package vic.tools.random.pick.contain.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.view.LayoutInflater;
import androidx.appcompat.view.ContextThemeWrapper;
import app.binding.CircleFabBinding;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import vic.tools.random.pick.contain.R;

@RunWith(RobolectricTestRunner.class)
public class CircleViewTest {

    @After
    public void stopKoin() {
        // Koin's global context outlives the test, and stopping it lets the next test's app start
        // it again.
        GlobalContext.INSTANCE.stopKoin();
    }

    /** Records the start angle of each slice, in the order drawWheel draws the items. */
    private static final class ArcCanvas extends Canvas {
        final List<Float> starts = new ArrayList<>();

        @Override
        public void drawArc(RectF oval, float startAngle, float sweepAngle, boolean useCenter, Paint paint) {
            // Only the start angle is kept, and nothing is painted.
            starts.add(startAngle);
        }
    }

    @Test
    public void spinReportsTheItemDrawnUnderThePointer() {
        // Inflated as RandomWheelFragment does, through the wheel screen's binding.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.Theme_MaterialComponents_Light_NoActionBar);
        CircleView wheel = CircleFabBinding.inflate(LayoutInflater.from(context), null, false).circleView;
        ArrayList<String> items = new ArrayList<>(Arrays.asList("a", "b", "c", "d", "e", "f", "g"));
        wheel.setDataArray(items);
        // Seven items give 360 / 7 ≈ 51.43 degrees per slice.
        float sweep = 360f / items.size();
        String[] result = new String[1];
        wheel.setCircleCallback(item -> result[0] = item);

        // Several spins: each stops at a random angle, and a wrong index rule misses some of them.
        for (int spin = 0; spin < 12; spin++) {
            result[0] = null;
            wheel.spin();
            // This moves the paused main looper's clock on by 6 s, so a spin shorter than that
            // ends and calls back.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            assertNotNull("no result after spin " + spin, result[0]);

            // The pointer is at 12 o'clock, which is 270 degrees in Canvas angles (clockwise from
            // 3 o'clock). The picked item is the slice whose drawn arc covers that angle.
            ArcCanvas canvas = new ArcCanvas();
            wheel.draw(canvas);
            assertEquals(items.size(), canvas.starts.size());
            int under = -1;
            for (int i = 0; i < items.size(); i++) {
                // Java's % keeps the sign of the dividend, hence the + 360 and a second % 360. A
                // start of 300 gives -30, then 330, and a start of 250 gives 20.
                float offset = (((270f - canvas.starts.get(i)) % 360f) + 360f) % 360f;
                // The 0.01 margins leave out a pointer lying on a slice border, where both
                // neighbours would match.
                if (offset > 0.01f && offset < sweep - 0.01f) {
                    under = i;
                }
            }
            // The message carries the stop angle so a miss can be traced.
            assertEquals("spin " + spin + " stopped at " + CircleView.getCurrentAngle(wheel),
                    items.get(under), result[0]);
        }
    }
}
