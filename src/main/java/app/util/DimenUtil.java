package app.util;

import a9.g_2;
import a9.l_2;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public abstract class DimenUtil {

    public static final DisplayHelper instance = new DisplayHelper(null);

    public static final class DisplayHelper {

        public DisplayHelper(g_2 marker){
            this();
        }

        /**
         * Reads system resources, not the app's own configuration.
         */
        public final int getScreenWidth(){
            return Resources.getSystem().getDisplayMetrics().widthPixels;
        }

        public final float getDensity(){
            return Resources.getSystem().getDisplayMetrics().density;
        }

        public final int dpToPx(Context context, float dp){
            l_2.e(context, "context");
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.625 gives
            // 26.75, stored as 26.
            return (int) (dp * dm.density + 0.5f);
        }

        private DisplayHelper(){}
    }

}
