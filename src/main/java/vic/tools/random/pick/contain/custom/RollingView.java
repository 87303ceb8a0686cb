package vic.tools.random.pick.contain.custom;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The quick draw's sign of a draw to come (AdFabIncludeBinding inflates it from XML): it turns
 * while rolling, and a draw stops it upright.
 */
public class RollingView extends AppCompatImageView {

    private final ObjectAnimator rolling;

    public RollingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // One full turn a second, repeated without end at a steady speed. It is built once, so
        // start and stop act on the same animator.
        rolling = ObjectAnimator.ofFloat(this, View.ROTATION, 0f, 360f);
        rolling.setDuration(1000);
        rolling.setRepeatCount(ValueAnimator.INFINITE);
        rolling.setInterpolator(new LinearInterpolator());
    }

    public final void startRolling() {
        rolling.start();
    }

    public final void stopRolling() {
        // Cancelling leaves the view at whatever angle it had reached, so it is set upright here.
        rolling.cancel();
        setRotation(0f);
    }
}
