/*
 * Spins a view one full turn about its vertical axis, 0 to 360 degrees through intermediate
 * keyframes. It plays in the base class's animator set.
 */
package view.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import animation.helper.BaseAnimation;

public class FlipYFullAnimation extends BaseAnimation {
    @Override
    protected void applyTo(View view) {
        ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(view, "rotationY", new float[]{0, 30, 60, 120, 150, 180, 210, 240, 270, 300, 330, 360});
        this.getAnimatorSet().playTogether(new Animator[]{rotationAnimator});
    }
}
