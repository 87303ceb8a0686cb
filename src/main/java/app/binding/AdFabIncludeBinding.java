/*
 * Binds an already-inflated include into typed references. bind checks six child ids in order and
 * throws on the first that is missing, and only after that casts the root to LinearLayout. The
 * constructor sets every field once, and getRoot returns that root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.IdRes;
import vic.tools.random.pick.contain.custom.RollingView;

/**
 * Binds the quick-draw bar included in AdFabLayoutBinding: the close cell, the two count cells
 * with their texts, and the rolling view; there is no inflate, only bind to the include.
 */
public final class AdFabIncludeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout closeButton;

  @NonNull
  public final FrameLayout targetButton;

  @NonNull
  public final FrameLayout currentButton;

  @NonNull
  public final TextView targetCountText;

  @NonNull
  public final TextView currentCountText;

  @NonNull
  public final RollingView rollingView;

  private AdFabIncludeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout closeButton,
      @NonNull FrameLayout targetButton, @NonNull FrameLayout currentButton,
      @NonNull TextView targetCountText, @NonNull TextView currentCountText,
      @NonNull RollingView rollingView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.targetButton = targetButton;
    this.currentButton = currentButton;
    this.targetCountText = targetCountText;
    this.currentCountText = currentCountText;
    this.rollingView = rollingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdFabIncludeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdRes.closeButton;
      FrameLayout closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The target and current cells are looked up under targetCountButton and currentCountButton,
      // which are not the names of the fields they fill.
      id = IdRes.targetCountButton;
      FrameLayout targetButton = ViewBindings.findChildViewById(rootView, id);
      if (targetButton == null) {
        break missingId;
      }

      id = IdRes.currentCountButton;
      FrameLayout currentButton = ViewBindings.findChildViewById(rootView, id);
      if (currentButton == null) {
        break missingId;
      }

      id = IdRes.targetCountText;
      TextView targetCountText = ViewBindings.findChildViewById(rootView, id);
      if (targetCountText == null) {
        break missingId;
      }

      id = IdRes.currentCountText;
      TextView currentCountText = ViewBindings.findChildViewById(rootView, id);
      if (currentCountText == null) {
        break missingId;
      }

      id = IdRes.rollingView;
      // The found view is cast to RollingView when it is assigned, so a view of another type under
      // this id throws a ClassCastException rather than the missing-id message.
      RollingView rollingView = ViewBindings.findChildViewById(rootView, id);
      if (rollingView == null) {
        break missingId;
      }

      // The root is cast only after all six children are found, so a root of another type fails
      // here with a ClassCastException.
      return new AdFabIncludeBinding((LinearLayout) rootView, closeButton, targetButton,
          currentButton, targetCountText, currentCountText, rollingView);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
