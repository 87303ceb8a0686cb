/*
 * Builds and starts a BaseAnimation fluently: create wraps the animation in a Builder, the
 * with-methods record delay, duration and listeners, and start(view) hands everything over. On
 * start the builder first lets the animation attach to the view, then copies its settings in and
 * starts it, so the settings land after the animation's own setup.
 */
package animation.helper;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

import java.util.ArrayList;

public abstract class AnimatorBuilders {

    public static Builder create(BaseAnimation animator) {
        return new Builder(animator);
    }

    public static final class Builder {
        /**
         * Fallback used when no positive duration was set, so withDuration(0) or a negative value
         * also ends up as 500.
         */
        private final long defaultDuration = 500;

        private int repeatCount = 0;

        private int repeatMode = ValueAnimator.RESTART;

        private long duration = 0;

        private long startDelay = 0;


        private ArrayList<Animator.AnimatorListener> listeners = new ArrayList<>();
        private View target;
        private BaseAnimation animator;

        Builder(BaseAnimation animator) {
            this.animator = animator;
        }

        private void startAnimation() {
            animator.animate(target);
            // The field itself is overwritten, so a later start keeps 500 unless withDuration is
            // called again.
            if (duration <= 0) {
                duration = defaultDuration;
            }
            animator.setDuration(duration);
            animator.setStartDelay(startDelay);
            animator.setRepeatCount(repeatCount);
            animator.setRepeatMode(repeatMode);

            if (listeners.size() > 0) {
                animator.addListeners(listeners);
            }

            animator.start();
        }

        @SuppressWarnings("WeakerAccess")
        public void start(View view) {
            target = view;
            startAnimation();
        }

        public Builder withStartDelay(long delay) {
            startDelay = delay;
            return this;
        }

        public Builder withDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder withListener(Animator.AnimatorListener animatorListener) {
            this.listeners.add(animatorListener);
            return this;
        }
    }
}
