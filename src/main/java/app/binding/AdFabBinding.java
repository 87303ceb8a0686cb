/*
 * Holds typed references to the views of one layout whose root is a SlideRelativeLayout. inflate
 * builds the tree from IntegerRes.adFabLayout and hands it to bind, which looks up nine required
 * descendants by id, wraps the included bottom bar in a MotionCheckBinding, and passes everything
 * to the private constructor. An instance exists only after every lookup has succeeded, so each
 * public field is non-null. The first id not found ends bind with a NullPointerException naming
 * its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.res.IdRes;
import app.res.IntegerRes;
import vic.tools.random.pick.contain.custom.SlideRelativeLayout;

public final class AdFabBinding implements ViewBinding {
  @NonNull
  private final SlideRelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final FloatingActionButton primaryFab;

  @NonNull
  public final FloatingActionButton resultInfoButton;

  @NonNull
  public final MotionCheckBinding bottomBar;

  @NonNull
  public final FrameLayout hiddenCover;

  @NonNull
  public final FrameLayout coverCloseButton;

  @NonNull
  public final LinearLayout diceRollerLayShowResultArea;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final View dividerView;

  private AdFabBinding(@NonNull SlideRelativeLayout rootView, @NonNull AdView adView,
                       @NonNull FloatingActionButton primaryFab,
                       @NonNull FloatingActionButton secondaryFab, @NonNull MotionCheckBinding bottomBar,
                       @NonNull FrameLayout topFrame, @NonNull FrameLayout bottomFrame,
                       @NonNull LinearLayout linearContainer, @NonNull TextView titleText,
                       @NonNull View dividerView) {
    this.rootView = rootView;
    this.adView = adView;
    this.primaryFab = primaryFab;
    // Parameter and field names differ from here on: secondaryFab, topFrame, bottomFrame,
    // linearContainer and titleText are stored as resultInfoButton, hiddenCover, coverCloseButton,
    // diceRollerLayShowResultArea and totalText.
    this.resultInfoButton = secondaryFab;
    this.bottomBar = bottomBar;
    this.hiddenCover = topFrame;
    this.coverCloseButton = bottomFrame;
    this.diceRollerLayShowResultArea = linearContainer;
    this.totalText = titleText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public SlideRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdFabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach; the root is added by hand below. That means
    // attachToParent true needs a non-null parent, and the returned root is always the inflated
    // layout rather than the parent.
    View root = inflater.inflate(IntegerRes.adFabLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdFabBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it holding the id that
    // failed, which the code after the block turns into the error message.
    missingId: {
      id = IdRes.adFabAdView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = IdRes.adFabPrimaryFab;
      FloatingActionButton primaryFab = ViewBindings.findChildViewById(rootView, id);
      if (primaryFab == null) {
        break missingId;
      }

      id = IdRes.adFabSecondaryFab;
      FloatingActionButton secondaryFab = ViewBindings.findChildViewById(rootView, id);
      if (secondaryFab == null) {
        break missingId;
      }

      id = IdRes.bottomBar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      // The included bar is bound by its own bind method; a view missing inside it throws from
      // there before the remaining lookups here run.
      MotionCheckBinding binding_bottomBar = MotionCheckBinding.bind(bottomBar);

      id = IdRes.topFrame;
      FrameLayout topFrame = ViewBindings.findChildViewById(rootView, id);
      if (topFrame == null) {
        break missingId;
      }

      id = IdRes.bottomFrame;
      FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      id = IdRes.linearContainer;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = IdRes.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = IdRes.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a SlideRelativeLayout, otherwise it throws
      // ClassCastException. The arguments are positional and must follow the constructor's order.
      return new AdFabBinding((SlideRelativeLayout) rootView, adView, primaryFab, secondaryFab,
          binding_bottomBar, topFrame, bottomFrame, linearContainer, titleText, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
