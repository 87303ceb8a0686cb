package vic.tools.random.pick.contain.custom;

import android.content.Context;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout that shows what it holds blurred (BlurTextsBinding inflates it from XML). The blur
 * is a render effect, which Android offers from API 31; on older versions the content is drawn
 * sharp.
 */
public class BlurLayout extends FrameLayout {

    private static final float BLUR_RADIUS = 12f;

    public BlurLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Set once here, so the blur covers every child added later. CLAMP repeats the edge
            // pixels, so the borders don't fade into transparency.
            setRenderEffect(RenderEffect.createBlurEffect(BLUR_RADIUS, BLUR_RADIUS, Shader.TileMode.CLAMP));
        }
    }
}
