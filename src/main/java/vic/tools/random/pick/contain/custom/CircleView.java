package vic.tools.random.pick.contain.custom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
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
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CircleView extends View {

   public interface ResultCallback {
      void onResult(String str);
   }

   public static final Companion Companion = new Companion(null);
   private ResultCallback callback;
   private int[] colors;
   private long duration;
   private ArrayList items;
   private Paint bkColorPaint;
   private float sweepAngle;
   private float currentAngle;
   private float startAngle;
   private Paint textPaint;
   private final String tag = CircleView.class.getSimpleName();
   private final float textSize = 42.0f;
   private int textColor = -16777216;

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   public CircleView(Context context, AttributeSet attributeSet) {
      super(context, attributeSet);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(attributeSet, "attrs");
      this.items = new ArrayList();
      this.duration = 500L;
      initPaints();
   }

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
         // The first slice starts one and a half slices before the top, minus two slices, offset
         // by the spin angle; e.g. 4 items give sweep 90, so start = angle - 225.
         this.startAngle = (this.currentAngle - (((this.sweepAngle * ((float) 2)) + ((float) 90)) - (this.sweepAngle / ((float) 2))));
         RectF rectF = new RectF(0.0f, 0.0f, (float) getWidth(), (float) getHeight());
         float left = rectF.left;
         float right = rectF.right;
         float centerX = (left + right) / 2.0f;
         float top = rectF.top;
         float bottom = rectF.bottom;
         float centerY = (top + bottom) / 2.0f;
         float radius = ((right - left) / 2.0f) * 0.7f;
         int size = this.items.size();
         for (int i = 0; i < size; i++) {
            Paint paint = this.bkColorPaint;
            Paint paint2 = null;
            if (paint == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mBkColorPaint");
               paint = null;
            }
            int[] iArr = this.colors;
            if (iArr == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mColorList");
               iArr = null;
            }
            // colors has one entry per item, so setDataArray must run before the first draw with
            // items; otherwise this throws.
            paint.setColor(iArr[i]);
            canvas.save();
            float start = this.startAngle;
            float sweep = this.sweepAngle;
            Paint paint3 = this.bkColorPaint;
            if (paint3 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mBkColorPaint");
               paint3 = null;
            }
            canvas.drawArc(rectF, start, sweep, true, paint3);
            // Degrees to radians for the slice's middle direction, used to place the label on the
            // ring at 70% of the half width.
            float midAngle = (3.1415927f * (this.startAngle + (this.sweepAngle / 2.0f))) / 180.0f;
            float cos = centerX + ((float) (Math.cos(midAngle) * radius));
            float sin = centerY + ((float) (radius * Math.sin(midAngle)));
            // Turns the canvas so the label reads along the slice's radius; save and restore keep
            // each slice's rotation from piling onto the next.
            canvas.rotate((this.startAngle + 90.0f) + (this.sweepAngle / 2.0f), cos, sin);
            Object obj = this.items.get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            String str = (String) obj;
            Paint paint4 = this.textPaint;
            if (paint4 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mTextPaint");
            } else {
               paint2 = paint4;
            }
            drawLabel(canvas, str, cos, sin, paint2, radius);
            // Advancing startAngle here is what lays the slices end to end around the full circle.
            this.startAngle += this.sweepAngle;
            canvas.restore();
         }
      }
   }

   private final void drawLabel(Canvas canvas, String text, float x, float y, Paint paint, float radius) {
      Rect rect = new Rect();
      Intrinsics.checkNotNull(paint);
      paint.getTextBounds(text, 0, text.length(), rect);
      int textWidth = rect.width();
      // Arc length of one slice at the label radius, in pixels (radius is in pixels already)
      int maxLength = (int) (radius * 2 * Math.PI * (this.sweepAngle / 360.0f));
      Logs.Printer logger = Logs.instance;
      String tag1 = this.tag;
      Intrinsics.checkNotNullExpressionValue(tag1, "TAG");
      logger.debug(tag1, "nTextDisplayLength:" + textWidth);
      String tag2 = this.tag;
      Intrinsics.checkNotNullExpressionValue(tag2, "TAG");
      logger.debug(tag2, "nMaxLength:" + maxLength);
      // An empty label would fail on charAt(0) if its measured width ever exceeded the limit.
      if (textWidth > maxLength) {
         canvas.drawText(text.charAt(0) + "..", x, y, paint);
      } else {
         canvas.drawText(text, x, y, paint);
      }
   }

   private final void initPaints() {
      Paint paint = new Paint(1);
      this.bkColorPaint = paint;
      Paint paint2 = null;
      if (paint == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBkColorPaint");
         paint = null;
      }
      paint.setStrokeWidth(0.0f);
      Paint paint3 = this.bkColorPaint;
      if (paint3 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBkColorPaint");
         paint3 = null;
      }
      paint3.setStyle(Paint.Style.FILL);
      Paint paint4 = this.bkColorPaint;
      if (paint4 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBkColorPaint");
         paint4 = null;
      }
      paint4.setAntiAlias(true);
      Paint paint5 = new Paint();
      this.textPaint = paint5;
      if (paint5 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mTextPaint");
         paint5 = null;
      }
      paint5.setAntiAlias(true);
      Paint paint6 = this.textPaint;
      if (paint6 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mTextPaint");
         paint6 = null;
      }
      paint6.setStyle(Paint.Style.FILL);
      Paint paint7 = this.textPaint;
      if (paint7 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mTextPaint");
         paint7 = null;
      }
      paint7.setTextSize(this.textSize);
      Paint paint8 = this.textPaint;
      if (paint8 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mTextPaint");
         paint8 = null;
      }
      paint8.setColor(this.textColor);
      Paint paint9 = this.textPaint;
      if (paint9 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mTextPaint");
         paint9 = null;
      }
      paint9.setStrokeWidth(3.0f);
      Paint paint10 = this.textPaint;
      if (paint10 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mTextPaint");
      } else {
         paint2 = paint10;
      }
      paint2.setTextAlign(Paint.Align.CENTER);
   }

   /**
    * No callback set means the result is dropped silently.
    */
   private final void notifyCallback(String str) {
      ResultCallback resultCallback = this.callback;
      if (resultCallback != null) {
         resultCallback.onResult(str);
      }
   }

   private static final void updateAngle(CircleView circleView, ValueAnimator valueAnimator) {
      Intrinsics.checkNotNullParameter(valueAnimator, "animation");
      float value = Float.parseFloat(valueAnimator.getAnimatedValue().toString());
      // Kept in [0, 360) so the final value maps directly to a slice; Java's % keeps the sign, so
      // 360 is added before the second %.
      circleView.currentAngle = (((value % 360) + 360) % 360);
      // Requests a redraw with the new angle on each animation frame.
      ViewCompat.postInvalidateOnAnimation(circleView);
   }

   public final void spin() {
      // Four to eleven whole turns; since random is below 360, random / 360 is always 0, so the
      // duration is turns times the base duration.
      int turns = ((int) (Math.random() * 8)) + 4;
      int random = (int) (Math.random() * 360);
      long steps = (random / 360) + turns;
      long baseDuration = this.duration;
      long totalDuration = steps * baseDuration;
      float from = this.currentAngle;
      // Rounding down to a slice boundary and adding one sweep lands the wheel exactly on a
      // boundary past the random target; e.g. sweep 90, target 1000: 1000 % 360 = 280, overshoot
      // 10, end at 1080.
      float target = (((turns * 360) + random) + from);
      float sweep = this.sweepAngle;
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
            float full = (float) 360;
            // Normalised again because the animator ends on the unwrapped end value.
            CircleView.setCurrentAngle(circleView, (float) (((angle % full) + full) % full));
            // Map the final angle to the slice under the pointer
            float ratio = CircleView.getCurrentAngle(CircleView.this) / CircleView.getSweepAngle(CircleView.this);
            // Number of slices turned, wrapped into [0, size); the size - 1 terms keep the value
            // non-negative before each modulo.
            float position = (((CircleView.getItems(CircleView.this).size() - 1.0f) + ratio) % CircleView.getItems(CircleView.this).size()
                  + (CircleView.getItems(CircleView.this).size() - 1.0f)) % CircleView.getItems(CircleView.this).size();
            // Counting from the last item turns the rotation into the index under the pointer; a
            // negative result wraps back by one full size.
            float index = Math.round((CircleView.getItems(CircleView.this).size() - 1) - position);
            if (index < 0.0f) {
               index += CircleView.getItems(CircleView.this).size();
            }
            CircleView circleView2 = CircleView.this;
            // Items must not change while a spin runs, or this index may point past the list.
            Object obj = CircleView.getItems(circleView2).get((int) index);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            CircleView.dispatchResult(circleView2, (String) obj);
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
    * The list is kept by reference, not copied; sweep is 360 / size, so an empty list gives an
    * infinite sweep. The colour resource must hold at least as many entries as items.
    */
   public final void setDataArray(ArrayList<String> arrayList) {
      Intrinsics.checkNotNullParameter(arrayList, "array");
      this.items = arrayList;
      int size = arrayList.size();
      this.colors = new int[size];
      int[] intArray = getResources().getIntArray(LayoutRes.wheelColors);
      Intrinsics.checkNotNullExpressionValue(intArray, "getIntArray(...)");
      Paint paint = null;
      for (int i = 0; i < size; i++) {
         int[] iArr = this.colors;
         if (iArr == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mColorList");
            iArr = null;
         }
         iArr[i] = intArray[i];
      }
      float size2 = 1.0f / this.items.size();
      this.sweepAngle = 360.0f * size2;
      // The wheel starts rotated by one slice, which drawWheel's start offset takes into account.
      this.currentAngle = 360.0f * size2;
      // Labels shrink above 30 items so they fit in narrower slices.
      if (this.items.size() > 30) {
         Paint paint2 = this.textPaint;
         if (paint2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTextPaint");
         } else {
            paint = paint2;
         }
         paint.setTextSize(30.0f);
      } else {
         Paint paint3 = this.textPaint;
         if (paint3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTextPaint");
         } else {
            paint = paint3;
         }
         paint.setTextSize(this.textSize);
      }
      invalidate();
   }
}
