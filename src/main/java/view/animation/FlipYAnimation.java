/*
 * Turns a view about its vertical axis from -90 to 0 degrees, from edge-on to facing front.
 * Duration and playback come from BaseAnimation's animator set.
 */
package view.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import animation.helper.BaseAnimation;

public class FlipYAnimation extends BaseAnimation {
    @Override
    protected void applyTo(View view) {
        ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(view, "rotationY", new float[]{-90, -80, -60, -40, -20, 0});
        this.getAnimatorSet().playTogether(new Animator[]{rotationAnimator});
    }
}
