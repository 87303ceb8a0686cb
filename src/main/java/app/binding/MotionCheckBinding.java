/*
 * Binds a MotionLayout screen with a check box, five frame cells, a linear layout, two text views
 * and two guidelines. The class has only bind, so the caller passes a view that is already
 * inflated. bind resolves the children by id in a fixed order and takes the root itself as the
 * MotionLayout field. It returns a holder with every field set, or throws naming the first missing
 * id.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.IdRes;

public final class MotionCheckBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  /**
   * bdCheck is the AppCompatCheckBox found under IdRes.bdCheck.
   */
  @NonNull
  public final AppCompatCheckBox bdCheck;

  @NonNull
  public final FrameLayout cell1;

  @NonNull
  public final FrameLayout cell2;

  @NonNull
  public final FrameLayout cell3;

  @NonNull
  public final FrameLayout cell4;

  @NonNull
  public final FrameLayout cell5;

  /**
   * bindLinearLayout comes from IdRes.motionCheckLinearLayout.
   */
  @NonNull
  public final LinearLayout bindLinearLayout;

  /**
   * bindMotionlayout refers to the same object as rootView, not to a child view.
   */
  @NonNull
  public final MotionLayout bindMotionlayout;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvSpaceCheckPrompt;

  /**
   * hGuide1 and hGuide2 are found under IdRes.guideline1 and IdRes.guideline2.
   */
  @NonNull
  public final Guideline hGuide1;

  @NonNull
  public final Guideline hGuide2;

  private MotionCheckBinding(@NonNull MotionLayout rootView, @NonNull AppCompatCheckBox bdCheck,
      @NonNull FrameLayout cell1, @NonNull FrameLayout cell2, @NonNull FrameLayout cell3,
      @NonNull FrameLayout cell4, @NonNull FrameLayout cell5,
      @NonNull LinearLayout bindLinearLayout, @NonNull MotionLayout bindMotionlayout,
      @NonNull TextView tvBack, @NonNull TextView tvSpaceCheckPrompt, @NonNull Guideline hGuide1,
      @NonNull Guideline hGuide2) {
    this.rootView = rootView;
    this.bdCheck = bdCheck;
    this.cell1 = cell1;
    this.cell2 = cell2;
    this.cell3 = cell3;
    this.cell4 = cell4;
    this.cell5 = cell5;
    this.bindLinearLayout = bindLinearLayout;
    // The constructor receives the root twice, once as rootView and once as bindMotionlayout, so
    // both fields hold one object.
    this.bindMotionlayout = bindMotionlayout;
    this.tvBack = tvBack;
    this.tvSpaceCheckPrompt = tvSpaceCheckPrompt;
    this.hGuide1 = hGuide1;
    this.hGuide2 = hGuide2;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotionCheckBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break exits with id naming the lookup that failed. If cell3 is absent, id holds
    // IdRes.motionCheckCell3 and cells 4 and 5 are never searched.
    missingId: {
      id = IdRes.bdCheck;
      AppCompatCheckBox bdCheck = ViewBindings.findChildViewById(rootView, id);
      if (bdCheck == null) {
        break missingId;
      }

      id = IdRes.motionCheckCell1;
      FrameLayout cell1 = ViewBindings.findChildViewById(rootView, id);
      if (cell1 == null) {
        break missingId;
      }

      id = IdRes.motionCheckCell2;
      FrameLayout cell2 = ViewBindings.findChildViewById(rootView, id);
      if (cell2 == null) {
        break missingId;
      }

      id = IdRes.motionCheckCell3;
      FrameLayout cell3 = ViewBindings.findChildViewById(rootView, id);
      if (cell3 == null) {
        break missingId;
      }

      id = IdRes.motionCheckCell4;
      FrameLayout cell4 = ViewBindings.findChildViewById(rootView, id);
      if (cell4 == null) {
        break missingId;
      }

      id = IdRes.motionCheckCell5;
      FrameLayout cell5 = ViewBindings.findChildViewById(rootView, id);
      if (cell5 == null) {
        break missingId;
      }

      id = IdRes.motionCheckLinearLayout;
      LinearLayout bindLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindLinearLayout == null) {
        break missingId;
      }

      // The root is taken by casting rather than by a lookup, so no id is recorded for it. This
      // cast runs before tvBack is looked up. A root that is not a MotionLayout throws
      // ClassCastException even if the remaining views exist.
      MotionLayout bindMotionlayout = (MotionLayout) rootView;

      id = IdRes.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = IdRes.tvSpaceCheckPrompt;
      TextView tvSpaceCheckPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceCheckPrompt == null) {
        break missingId;
      }

      // hGuide1 is read from IdRes.guideline1 and hGuide2 from IdRes.guideline2, the last two
      // lookups.
      id = IdRes.guideline1;
      Guideline hGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (hGuide1 == null) {
        break missingId;
      }

      id = IdRes.guideline2;
      Guideline hGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (hGuide2 == null) {
        break missingId;
      }

      // bindMotionlayout is passed as both rootView and the bindMotionlayout field.
      return new MotionCheckBinding(bindMotionlayout, bdCheck, cell1, cell2, cell3, cell4, cell5,
          bindLinearLayout, bindMotionlayout, tvBack, tvSpaceCheckPrompt, hGuide1, hGuide2);
    }
    // The message uses the full resource name of whichever id was current at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
