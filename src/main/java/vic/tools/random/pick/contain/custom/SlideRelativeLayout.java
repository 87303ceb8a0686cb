/*
 * Moves the layout by a fraction of its own size: setting xFraction or yFraction translates it by
 * that share of its width or height. If the layout has no height yet, the value is stored and
 * applied later from a pre-draw listener, once sizes are known.
 */
package vic.tools.random.pick.contain.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import kotlin.jvm.internal.Intrinsics;

public final class SlideRelativeLayout extends RelativeLayout {
    private float xFraction;
    private float yFraction;

    private ViewTreeObserver.OnPreDrawListener preDrawListener;

    public SlideRelativeLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        Intrinsics.checkNotNullParameter(context,"context");
        Intrinsics.checkNotNullParameter(attributeSet,"attrs");
    }

    /**
     * Unregisters itself so it runs once, re-applies the stored fraction now that the view is
     * measured, and returns true so the frame is drawn.
     */
    private static final boolean applyXFraction(SlideRelativeLayout slideRelativeLayout) {
        slideRelativeLayout.getViewTreeObserver().removeOnPreDrawListener(slideRelativeLayout.preDrawListener);
        slideRelativeLayout.setXFraction(slideRelativeLayout.xFraction);
        return true;
    }

    private static final boolean applyYFraction(SlideRelativeLayout slideRelativeLayout) {
        slideRelativeLayout.getViewTreeObserver().removeOnPreDrawListener(slideRelativeLayout.preDrawListener);
        slideRelativeLayout.setYFraction(slideRelativeLayout.yFraction);
        return true;
    }

    public final float getXFraction() {
        return this.xFraction;
    }

    public final float getYFraction() {
        return this.yFraction;
    }

    /**
     * Width 1080 and fraction -0.5 give a translation of -540 px. A zero height, taken to mean the
     * view is not laid out yet, defers the call instead.
     */
    public final void setXFraction(float fraction) {
        this.xFraction = fraction;
        if (getHeight() == 0) {
            if (this.preDrawListener == null) {
                this.preDrawListener = () -> applyXFraction(this);

                getViewTreeObserver().addOnPreDrawListener(this.preDrawListener);
            }
        } else {
            setTranslationX(((float) getWidth()) * fraction);
        }
    }

    /**
     * Mirrors setXFraction on the vertical axis, sharing the same preDrawListener field.
     */
    public final void setYFraction(float fraction) {
        this.yFraction = fraction;

        if (getHeight() == 0) {
            if (this.preDrawListener == null) {
                this.preDrawListener = () -> applyYFraction(this);

                getViewTreeObserver().addOnPreDrawListener(this.preDrawListener);
            }
        } else {
            setTranslationY(fraction * ((float) getHeight()));
        }
    }
}
