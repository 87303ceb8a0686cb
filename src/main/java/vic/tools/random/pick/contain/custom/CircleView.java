/*
 * Draws a pie-style wheel with one equal colored slice and one label per string item, and spins it
 * with a value animator to pick an item. setDataArray must run before drawing or spinning, because
 * it sets the slice angle, the colors and the starting angle. During a spin, the animator updates
 * currentAngle, and onDraw reads it to lay out the slices. When the animation ends, the final
 * angle is mapped to an item index, and that item is passed to the registered callback, if there
 * is one.
 */
package vic.tools.random.pick.contain.custom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;

import app.util.Logs;
import app.res.LayoutRes;
import kotlin.jvm.internal.Intrinsics;

public final class CircleView extends View {

   /**
    * Receives the item string chosen when a spin finishes.
    */
   public interface ResultCallback {
      void onResult(String str);
   }

   private ResultCallback callback;
   private int[] colors;
   /**
    * Milliseconds of animation per full turn of a spin; 500 by default.
    */
   private long duration;
   private ArrayList items;
   private Paint bkColorPaint;
   /**
    * Degrees per slice, 360 divided by the item count.
    */
   private float sweepAngle;
   /**
    * Wheel rotation in degrees, kept in [0, 360) by each animation update and again at spin end.
    */
   private float currentAngle;
   /**
    * Running start angle of the slice being drawn; drawWheel resets it on every frame.
    */
   private float startAngle;
   private Paint textPaint;
   private final String tag = CircleView.class.getSimpleName();
   private final float textSize = 42.0f;
   private int textColor = Color.BLACK;

   public CircleView(Context context, AttributeSet attributeSet) {
      super(context, attributeSet);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(attributeSet, "attrs");
      this.items = new ArrayList();
      this.duration = 500L;
      initPaints();
   }

   /**
    * These static accessors let the end-of-spin listener in spin read and write the private state.
    */
   public static final ArrayList getItems(CircleView circleView) {
      return circleView.items;
   }

   public static final float getCurrentAngle(CircleView circleView) {
      return circleView.currentAngle;
   }

   public static final float getSweepAngle(CircleView circleView) {
      return circleView.sweepAngle;
   }

   public static final void setCurrentAngle(CircleView circleView, float angle) {
      circleView.currentAngle = angle;
   }

   public static final void dispatchResult(CircleView circleView, String str) {
      circleView.notifyCallback(str);
   }

   private final void drawWheel(Canvas canvas) {
      if (this.items.size() != 0) {
         // Offsets the first slice from the rotation. With 4 items, sweep 90 and the initial
         // currentAngle 90 give 90 - (180 + 90 - 45) = -135, in canvas degrees measured clockwise
         // from 3 o'clock.
         this.startAngle = (this.currentAngle - (((this.sweepAngle * 2) + 90) - (this.sweepAngle / 2)));
         RectF rectF = new RectF(0.0f, 0.0f, getWidth(), getHeight());
         float left = rectF.left;
         float right = rectF.right;
         float centerX = (left + right) / 2.0f;
         float top = rectF.top;
         float bottom = rectF.bottom;
         float centerY = (top + bottom) / 2.0f;
         // Labels sit at 70% of half the view width from the centre, while the slices fill the
         // whole view rectangle.
         float radius = ((right - left) / 2.0f) * 0.7f;
         int size = this.items.size();
         for (int i = 0; i < size; i++) {
            this.bkColorPaint.setColor(this.colors[i]);
            // Save and restore limit the label rotation to this slice, so the next arc is drawn
            // unrotated.
            canvas.save();
            canvas.drawArc(rectF, this.startAngle, this.sweepAngle, true, this.bkColorPaint);
            // Converts the slice's middle angle from degrees to radians for cos and sin.
            float midAngle = ((float) Math.PI * (this.startAngle + (this.sweepAngle / 2.0f))) / 180.0f;
            float labelX = centerX + ((float) (Math.cos(midAngle) * radius));
            float labelY = centerY + ((float) (radius * Math.sin(midAngle)));
            // Rotating by the mid angle plus 90 turns the text tangent to the circle, around the
            // label point.
            canvas.rotate((this.startAngle + 90.0f) + (this.sweepAngle / 2.0f), labelX, labelY);
            Object obj = this.items.get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            String str = (String) obj;
            drawLabel(canvas, str, labelX, labelY, this.textPaint, radius);
            this.startAngle += this.sweepAngle;
            canvas.restore();
         }
      }
   }

   /**
    * Draws centred text at (x, y), shortened to its first character plus two dots when its
    * measured width exceeds the slice's arc length. For example, radius 300 and sweep 90 allow
    * about 471 pixels.
    */
   private final void drawLabel(Canvas canvas, String text, float x, float y, Paint paint, float radius) {
      Rect rect = new Rect();
      Intrinsics.checkNotNull(paint);
      paint.getTextBounds(text, 0, text.length(), rect);
      int textWidth = rect.width();
      // Arc length of one slice at the label radius, in pixels (radius is in pixels already)
      int maxLength = (int) (radius * 2 * Math.PI * (this.sweepAngle / 360.0f));
      Logs.Printer logger = Logs.instance;
      logger.debug(this.tag, "nTextDisplayLength:" + textWidth);
      logger.debug(this.tag, "nMaxLength:" + maxLength);
      if (textWidth > maxLength) {
         canvas.drawText(text.charAt(0) + "..", x, y, paint);
      } else {
         canvas.drawText(text, x, y, paint);
      }
   }

   private final void initPaints() {
      this.bkColorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.bkColorPaint.setStrokeWidth(0.0f);
      this.bkColorPaint.setStyle(Paint.Style.FILL);
      this.bkColorPaint.setAntiAlias(true);
      this.textPaint = new Paint();
      this.textPaint.setAntiAlias(true);
      this.textPaint.setStyle(Paint.Style.FILL);
      this.textPaint.setTextSize(this.textSize);
      this.textPaint.setColor(this.textColor);
      this.textPaint.setStrokeWidth(3.0f);
      this.textPaint.setTextAlign(Paint.Align.CENTER);
   }

   /**
    * Does nothing when no callback has been set.
    */
   private final void notifyCallback(String str) {
      ResultCallback resultCallback = this.callback;
      if (resultCallback != null) {
         resultCallback.onResult(str);
      }
   }

   /**
    * Wraps the animated value into [0, 360), so 2070 becomes 270 and -30 becomes 330, then
    * schedules a redraw on the next animation frame.
    */
   private static final void updateAngle(CircleView circleView, ValueAnimator valueAnimator) {
      Intrinsics.checkNotNullParameter(valueAnimator, "animation");
      float value = Float.parseFloat(valueAnimator.getAnimatedValue().toString());
      circleView.currentAngle = (((value % 360) + 360) % 360);
      ViewCompat.postInvalidateOnAnimation(circleView);
   }

   /**
    * The duration equals turns times duration, because random / 360 is always 0 in integer
    * division. So 4 to 11 turns take 2 to 5.5 seconds at the default 500 ms.
    */
   public final void spin() {
      int turns = ((int) (Math.random() * 8)) + 4;
      int random = (int) (Math.random() * 360);
      long steps = (random / 360) + turns;
      long baseDuration = this.duration;
      long totalDuration = steps * baseDuration;
      float from = this.currentAngle;
      float target = (((turns * 360) + random) + from);
      float sweep = this.sweepAngle;
      // Example with 4 items (sweep 90), from 90, 5 turns and random 100: target is 1990, 1990 %
      // 360 = 190 and the overshoot is 190 % 90 = 10. The end value is then 1990 - 10 + 90 = 2070,
      // a whole multiple of the sweep.
      float partial = target % 360;
      float overshoot = partial % sweep;
      // Stop on a slice boundary
      ValueAnimator animator = ValueAnimator.ofFloat(from, (target - overshoot) + sweep);
      animator.setInterpolator(new AccelerateDecelerateInterpolator());
      animator.setDuration(totalDuration);
      animator.addUpdateListener((animation) -> updateAngle(this, animation));
      animator.addListener(new AnimatorListenerAdapter() {
         @Override
         public void onAnimationEnd(Animator animator) {
            Intrinsics.checkNotNullParameter(animator, "animation");
            super.onAnimationEnd(animator);
            CircleView circleView = CircleView.this;
            float angle = CircleView.getCurrentAngle(circleView);
            float full = 360;
            CircleView.setCurrentAngle(circleView, ((angle % full) + full) % full);
            // Map the final angle to the slice under the pointer
            float ratio = CircleView.getCurrentAngle(CircleView.this) / CircleView.getSweepAngle(CircleView.this);
            // Continuing the example: the angle is 270, the ratio is 270 / 90 = 3, the position is
            // ((3 + 3) % 4 + 3) % 4 = 1, and the index is round(3 - 1) = 2, which selects the
            // third item.
            float position = (((CircleView.getItems(CircleView.this).size() - 1.0f) + ratio) % CircleView.getItems(CircleView.this).size()
                  + (CircleView.getItems(CircleView.this).size() - 1.0f)) % CircleView.getItems(CircleView.this).size();
            float index = Math.round((CircleView.getItems(CircleView.this).size() - 1) - position);
            // Rounding gives -1 when position is above size - 0.5; adding size wraps that to the
            // last item.
            if (index < 0.0f) {
               index += CircleView.getItems(CircleView.this).size();
            }
            Object obj = CircleView.getItems(circleView).get((int) index);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            CircleView.dispatchResult(circleView, (String) obj);
         }
      });
      animator.start();
   }

   @Override
   protected void onDraw(Canvas canvas) {
      Intrinsics.checkNotNullParameter(canvas, "canvas");
      super.onDraw(canvas);
      drawWheel(canvas);
   }

   public final void setCircleCallback(ResultCallback resultCallback) {
      this.callback = resultCallback;
   }

   /**
    * Replaces the items and recomputes the per-item state. With 4 items, the sweep and the
    * starting angle both become 90 degrees. Lists longer than 30 items use 30 px text instead of
    * 42.
    */
   public final void setDataArray(ArrayList<String> arrayList) {
      Intrinsics.checkNotNullParameter(arrayList, "array");
      this.items = arrayList;
      int size = arrayList.size();
      this.colors = new int[size];
      int[] intArray = getResources().getIntArray(LayoutRes.wheelColors);
      Intrinsics.checkNotNullExpressionValue(intArray, "getIntArray(...)");
      // Colors are copied by position from the wheelColors resource array, which needs at least as
      // many entries as the list.
      for (int i = 0; i < size; i++) {
         this.colors[i] = intArray[i];
      }
      float share = 1.0f / this.items.size();
      this.sweepAngle = 360.0f * share;
      this.currentAngle = 360.0f * share;
      if (this.items.size() > 30) {
         this.textPaint.setTextSize(30.0f);
      } else {
         this.textPaint.setTextSize(this.textSize);
      }
      // Requests a redraw so the new slices appear.
      invalidate();
   }
}
