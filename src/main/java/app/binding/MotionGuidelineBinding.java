/*
 * Binds a MotionLayout screen that holds two guidelines, six frame cells, a linear layout and
 * three text views. Only bind is offered, so callers supply a view they have already inflated.
 * bind runs twelve lookups in a fixed order, then casts the root to MotionLayout. The root fills
 * both rootView and bindMotionlayout, so those two fields share one object. A missing child ends
 * the lookups and throws a NullPointerException naming that child.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.IdRes;

public final class MotionGuidelineBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  /**
   * vGuide0 is found under IdRes.guideline1 and vGuide1 under IdRes.guideline2, so the field
   * numbers are one below the id numbers.
   */
  @NonNull
  public final Guideline vGuide0;

  @NonNull
  public final Guideline vGuide1;

  @NonNull
  public final FrameLayout motionCell0;

  @NonNull
  public final FrameLayout motionCell1;

  @NonNull
  public final FrameLayout motionCell2;

  @NonNull
  public final FrameLayout motionCell3;

  @NonNull
  public final FrameLayout motionCell4;

  @NonNull
  public final FrameLayout motionCell5;

  /**
   * hiddenLinearLayout and the three hiddenWord fields each come from the id of the same name.
   */
  @NonNull
  public final LinearLayout hiddenLinearLayout;

  @NonNull
  public final TextView hiddenWord0;

  @NonNull
  public final TextView hiddenWord1;

  @NonNull
  public final TextView hiddenWord2;

  /**
   * bindMotionlayout is the root view itself, stored a second time alongside rootView.
   */
  @NonNull
  public final MotionLayout bindMotionlayout;

  private MotionGuidelineBinding(@NonNull MotionLayout rootView, @NonNull Guideline vGuide0,
      @NonNull Guideline vGuide1, @NonNull FrameLayout motionCell0,
      @NonNull FrameLayout motionCell1, @NonNull FrameLayout motionCell2,
      @NonNull FrameLayout motionCell3, @NonNull FrameLayout motionCell4,
      @NonNull FrameLayout motionCell5, @NonNull LinearLayout hiddenLinearLayout,
      @NonNull TextView hiddenWord0, @NonNull TextView hiddenWord1,
      @NonNull TextView hiddenWord2, @NonNull MotionLayout bindMotionlayout) {
    this.rootView = rootView;
    this.vGuide0 = vGuide0;
    this.vGuide1 = vGuide1;
    this.motionCell0 = motionCell0;
    this.motionCell1 = motionCell1;
    this.motionCell2 = motionCell2;
    this.motionCell3 = motionCell3;
    this.motionCell4 = motionCell4;
    this.motionCell5 = motionCell5;
    this.hiddenLinearLayout = hiddenLinearLayout;
    this.hiddenWord0 = hiddenWord0;
    this.hiddenWord1 = hiddenWord1;
    this.hiddenWord2 = hiddenWord2;
    // Both rootView and bindMotionlayout end up holding the same MotionLayout instance passed in
    // twice by bind.
    this.bindMotionlayout = bindMotionlayout;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotionGuidelineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The block exits at the first null lookup with id unchanged. A layout missing hiddenWord1
    // leaves IdRes.hiddenWord1 in id, and hiddenWord2 is not checked.
    missingId: {
      id = IdRes.guideline1;
      Guideline vGuide0 = ViewBindings.findChildViewById(rootView, id);
      if (vGuide0 == null) {
        break missingId;
      }

      id = IdRes.guideline2;
      Guideline vGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (vGuide1 == null) {
        break missingId;
      }

      id = IdRes.motionCell0;
      FrameLayout motionCell0 = ViewBindings.findChildViewById(rootView, id);
      if (motionCell0 == null) {
        break missingId;
      }

      id = IdRes.motionCell1;
      FrameLayout motionCell1 = ViewBindings.findChildViewById(rootView, id);
      if (motionCell1 == null) {
        break missingId;
      }

      id = IdRes.motionCell2;
      FrameLayout motionCell2 = ViewBindings.findChildViewById(rootView, id);
      if (motionCell2 == null) {
        break missingId;
      }

      id = IdRes.motionCell3;
      FrameLayout motionCell3 = ViewBindings.findChildViewById(rootView, id);
      if (motionCell3 == null) {
        break missingId;
      }

      id = IdRes.motionCell4;
      FrameLayout motionCell4 = ViewBindings.findChildViewById(rootView, id);
      if (motionCell4 == null) {
        break missingId;
      }

      id = IdRes.motionCell5;
      FrameLayout motionCell5 = ViewBindings.findChildViewById(rootView, id);
      if (motionCell5 == null) {
        break missingId;
      }

      id = IdRes.hiddenLinearLayout;
      LinearLayout hiddenLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (hiddenLinearLayout == null) {
        break missingId;
      }

      id = IdRes.hiddenWord0;
      TextView hiddenWord0 = ViewBindings.findChildViewById(rootView, id);
      if (hiddenWord0 == null) {
        break missingId;
      }

      id = IdRes.hiddenWord1;
      TextView hiddenWord1 = ViewBindings.findChildViewById(rootView, id);
      if (hiddenWord1 == null) {
        break missingId;
      }

      id = IdRes.hiddenWord2;
      TextView hiddenWord2 = ViewBindings.findChildViewById(rootView, id);
      if (hiddenWord2 == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed. A root that is not a MotionLayout
      // therefore fails with ClassCastException, not with the missing-view exception.
      MotionLayout bindMotionlayout = (MotionLayout) rootView;

      // bindMotionlayout is passed as the first and last arguments, filling both root fields.
      return new MotionGuidelineBinding(bindMotionlayout, vGuide0, vGuide1, motionCell0,
          motionCell1, motionCell2, motionCell3, motionCell4, motionCell5, hiddenLinearLayout,
          hiddenWord0, hiddenWord1, hiddenWord2, bindMotionlayout);
    }
    // getResourceName expands the last id tried into its package:type/entry form for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
