/*
 * Binds an already-inflated include into typed references. bind looks up the back, info and two
 * list frames, then the two name texts, and throws naming the first id not found. The root is cast
 * to MotionLayout only after all six are found. The constructor sets every field once.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.IdRes;

/**
 * Binds the question and answer bar included in DetailBinding: a MotionLayout root with back,
 * info and the two list frames, and the two list names; there is no inflate, only bind to the
 * include.
 */
public final class MotionFramesBinding implements ViewBinding {
  /**
   * Exposed only through getRoot.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final FrameLayout btnInfo;

  @NonNull
  public final FrameLayout btnFirstList;

  @NonNull
  public final FrameLayout btnSecondList;

  @NonNull
  public final TextView firstListName;

  @NonNull
  public final TextView secondListName;

  private MotionFramesBinding(@NonNull MotionLayout rootView, @NonNull FrameLayout btnBack,
      @NonNull FrameLayout btnInfo, @NonNull FrameLayout btnFirstList,
      @NonNull FrameLayout btnSecondList, @NonNull TextView firstListName,
      @NonNull TextView secondListName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnInfo = btnInfo;
    this.btnFirstList = btnFirstList;
    this.btnSecondList = btnSecondList;
    this.firstListName = firstListName;
    this.secondListName = secondListName;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotionFramesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids come from IdRes under motionFrames names, not under the names of the fields they
      // fill.
      id = IdRes.motionFramesBack;
      FrameLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = IdRes.motionFramesInfo;
      FrameLayout btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = IdRes.motionFramesFirstList;
      FrameLayout btnFirstList = ViewBindings.findChildViewById(rootView, id);
      if (btnFirstList == null) {
        break missingId;
      }

      id = IdRes.motionFramesSecondList;
      FrameLayout btnSecondList = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondList == null) {
        break missingId;
      }

      id = IdRes.motionFramesFirstName;
      TextView firstListName = ViewBindings.findChildViewById(rootView, id);
      if (firstListName == null) {
        break missingId;
      }

      id = IdRes.motionFramesSecondName;
      TextView secondListName = ViewBindings.findChildViewById(rootView, id);
      if (secondListName == null) {
        break missingId;
      }

      // A root that is not a MotionLayout fails here with a ClassCastException, after all lookups
      // have passed.
      return new MotionFramesBinding((MotionLayout) rootView, btnBack, btnInfo, btnFirstList,
          btnSecondList, firstListName, secondListName);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
