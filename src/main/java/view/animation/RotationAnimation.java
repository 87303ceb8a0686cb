/*
 * Rotates a view one full turn in its own plane, 0 to 360 degrees through keyframes, so it ends
 * facing as it started.
 */
package view.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import animation.helper.BaseAnimation;

public class RotationAnimation extends BaseAnimation {
    @Override
    protected void applyTo(View view) {
        ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(view, "rotation", new float[]{0, 30, 60, 120, 150, 180, 210, 240, 270, 300, 330, 360});
        this.getAnimatorSet().playTogether(new Animator[]{rotationAnimator});
    }
}
