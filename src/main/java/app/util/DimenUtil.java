/*
 * Offers display measurements and dp-to-pixel conversion through one shared DisplayHelper
 * instance.
 */
package app.util;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public abstract class DimenUtil {

    public static final DisplayHelper instance = new DisplayHelper(null);

    public static final class DisplayHelper {

        public DisplayHelper(DefaultConstructorMarker marker){
            this();
        }

        public final int getScreenWidth(){
            // Resources.getSystem() gives the system's display metrics, independent of any app
            // context's configuration.
            return Resources.getSystem().getDisplayMetrics().widthPixels;
        }

        public final float getDensity(){
            return Resources.getSystem().getDisplayMetrics().density;
        }

        public final int dpToPx(Context context, float dp){
            Intrinsics.checkNotNullParameter(context, "context");
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            // Adding 0.5 before the int cast rounds positive results to the nearest pixel: 10 dp
            // at density 2.625 is 26.25 + 0.5 = 26.75, which gives 26.
            return (int) (dp * dm.density + 0.5f);
        }

        private DisplayHelper(){}
    }

}
