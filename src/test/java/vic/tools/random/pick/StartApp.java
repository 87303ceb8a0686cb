/*
 * Starts the main activity once, lets its looper settle, then walks the window's view tree for
 * visible non-empty TextViews, sorts them by on-screen top and then left, and prints them. It then
 * draws the whole decor view into a bitmap and writes it as a PNG, so the file shows the same
 * screen the printout describes.
 */
package vic.tools.random.pick;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): launches the app under Robolectric as Android would, prints the
 * home screen's visible texts from top to bottom and saves a screenshot to target/home.png. Its
 * name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the main looper until queued work is done, so texts posted after setup are present
        // before collection.
        shadowOf(Looper.getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();

        List<TextView> texts = new ArrayList<>();
        collectTexts(screen, texts);
        // Sorting by top, then left, gives reading order; texts on the same line go left to right.
        texts.sort(Comparator.comparingInt((TextView t) -> top(t)).thenComparingInt(t -> left(t)));
        System.out.println("The home screen shows:");
        for (TextView text : texts) {
            System.out.println("  " + text.getText());
        }

        // The bitmap matches the decor view's size, so the PNG covers the whole window.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // The path is relative to the working directory; if target does not exist there,
        // FileOutputStream throws FileNotFoundException.
        File file = new File("target/home.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    private static void collectTexts(View view, List<TextView> texts) {
        // A hidden or off-screen view ends the walk for its whole subtree, so none of its children
        // are printed.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    private static int top(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }

    private static int left(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[0];
    }
}
