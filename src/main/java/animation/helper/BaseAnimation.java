/*
 * Base for view animations built on one AnimatorSet: a subclass's applyTo fills the set for a
 * view, the setters store timing, and start pushes the repeat settings into each child
 * ValueAnimator and the duration into the set before running it. Start delay goes to the set at
 * once, while duration, repeat count and repeat mode wait until start. applyTo must therefore add
 * its animators before start for them to get the repeat values.
 */
package animation.helper;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;

import java.util.ArrayList;

public abstract class BaseAnimation {
    protected final String ALPHA = "alpha";
    protected final String TRANSLATION_Y = "translationY";
    protected final String TRANSLATION_X = "translationX";
    protected final String ROTATION = "rotation";
    protected final String ROTATION_X = "rotationX";
    protected final String ROTATION_Y = "rotationY";
    protected final String PIVOT_X = "pivotX";
    protected final String PIVOT_Y = "pivotY";
    protected final String SCALE_X = "scaleX";
    protected final String SCALE_Y = "scaleY";

    private int repeatCount = 0;

    private int repeatMode = ValueAnimator.RESTART;

    private long duration = 500; //default duration 500ms.

    private long startDelay = 0;
    private AnimatorSet animatorSet = new AnimatorSet();

    protected abstract void applyTo(View view);

    public void addListeners(ArrayList<Animator.AnimatorListener> listeners) {
        for (Animator.AnimatorListener listener : listeners) {
            animatorSet.addListener(listener);
        }
    }

    public AnimatorSet getAnimatorSet() {
        return animatorSet;
    }

    public void setStartDelay(long startDelay) {
        this.startDelay = startDelay;
        getAnimatorSet().setStartDelay(this.startDelay);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void animate(View view) {
        applyTo(view);
    }

    public void start() {
        // Only children that are ValueAnimator instances get the repeat count and mode; other
        // children keep their own.
        for (Animator item : animatorSet.getChildAnimations()) {
            if (item instanceof ValueAnimator) {
                ((ValueAnimator) item).setRepeatCount(repeatCount);
                ((ValueAnimator) item).setRepeatMode(repeatMode);
            }
        }
        // Set after the loop so it overrides each child's own duration, e.g. a child built with
        // 300 ms runs 500 ms under the default.
        animatorSet.setDuration(duration);
        animatorSet.start();
    }

    public enum Direction {
        Up,
        Down,
        Right,
        Left,
    }
}
