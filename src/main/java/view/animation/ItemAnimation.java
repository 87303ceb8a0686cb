/*
 * Builds the entry animation for a result row on the animator set the base class supplies: a fade
 * from transparent to opaque plays together with a slide up from half the row's height.
 */
package view.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import animation.helper.BaseAnimation;

public class ItemAnimation extends BaseAnimation {
    @Override
    protected void applyTo(View view) {
        // A result row fades in while sliding up into its place.
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, ALPHA, new float[]{0, 1});
        // Starting at half the height, a 40-pixel row begins 20 pixels below its resting place; a
        // row not yet laid out has height 0 and only fades.
        ObjectAnimator slideAnimator = ObjectAnimator.ofFloat(view, TRANSLATION_Y, new float[]{view.getHeight() / 2f, 0});
        this.getAnimatorSet().playTogether(new Animator[]{alphaAnimator, slideAnimator});
    }
}
