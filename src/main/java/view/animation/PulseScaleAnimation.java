/*
 * Enlarges a view to 110 percent and returns it to normal size. Width and height scale together,
 * so the view keeps its proportions through the pulse.
 */
package view.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import animation.helper.BaseAnimation;

public class PulseScaleAnimation extends BaseAnimation {
    @Override
    protected void applyTo(View view) {
        ObjectAnimator animaX = ObjectAnimator.ofFloat(view, "scaleX", new float[]{1, 1.1f, 1});
        ObjectAnimator animaY = ObjectAnimator.ofFloat(view, "scaleY", new float[]{1, 1.1f, 1});
        this.getAnimatorSet().playTogether(new Animator[]{animaX, animaY});
    }
}
