/*
 * Builds the exit animation for a removed row on the base class's animator set: a fade to
 * transparent plays together with a horizontal slide of one full row width.
 */
package view.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import animation.helper.BaseAnimation;

public class ItemRemoveAnimation extends BaseAnimation {
    @Override
    protected void applyTo(View view) {
        // A removed row fades out while sliding off to the side.
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, ALPHA, new float[]{1, 0});
        // The slide ends a full width to the right of where the row rests; a row not yet laid out
        // has width 0 and only fades.
        ObjectAnimator slideAnimator = ObjectAnimator.ofFloat(view, TRANSLATION_X, new float[]{0, view.getWidth()});
        this.getAnimatorSet().playTogether(new Animator[]{alphaAnimator, slideAnimator});
    }
}
