/*
 * Binds the layout IntegerRes.statsLayout, rooted in a SlideRelativeLayout, exposing an ad view,
 * two floating action buttons, five LinearLayout rows, a FrameLayout, an included summary bar and
 * eight stat TextViews. inflate builds the tree and delegates to bind, which resolves 18 ids in
 * order. Midway through the sequence it binds the summary bar through MotionCheckFramesBinding,
 * and it constructs the binding only when all lookups succeed. The first missing id ends bind with
 * a NullPointerException that names it.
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

public final class StatsBinding implements ViewBinding {
  @NonNull
  private final SlideRelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final FloatingActionButton primaryFab;

  @NonNull
  public final FloatingActionButton secondaryFab;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final LinearLayout rowFour;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * rowFive is declared, looked up and passed after frameContainer, not next to rowFour, and the
   * constructor expects it in that position.
   */
  @NonNull
  public final LinearLayout rowFive;

  /**
   * Holds the nested binding that MotionCheckFramesBinding.bind produced from the view found under
   * IdRes.summaryBar, not that view itself.
   */
  @NonNull
  public final MotionCheckFramesBinding summaryBar;

  /**
   * The eight value views are looked up last, after the summary bar, in numeric order, so a
   * missing statValue3 is only reported once every earlier view was found.
   */
  @NonNull
  public final TextView statValue1;

  @NonNull
  public final TextView statValue2;

  @NonNull
  public final TextView statValue3;

  @NonNull
  public final TextView statValue4;

  @NonNull
  public final TextView statValue5;

  @NonNull
  public final TextView statValue6;

  @NonNull
  public final TextView statValue7;

  @NonNull
  public final TextView statValue8;

  /**
   * Takes 19 positional arguments, several sharing a type: five LinearLayouts and eight TextViews.
   * Passing two of them in swapped order compiles but binds the wrong view to each field.
   */
  private StatsBinding(@NonNull SlideRelativeLayout rootView, @NonNull AdView adView,
      @NonNull FloatingActionButton primaryFab, @NonNull FloatingActionButton secondaryFab,
      @NonNull LinearLayout rowOne, @NonNull LinearLayout rowTwo, @NonNull LinearLayout rowThree,
      @NonNull LinearLayout rowFour, @NonNull FrameLayout frameContainer,
      @NonNull LinearLayout rowFive, @NonNull MotionCheckFramesBinding summaryBar,
      @NonNull TextView statValue1, @NonNull TextView statValue2, @NonNull TextView statValue3,
      @NonNull TextView statValue4, @NonNull TextView statValue5, @NonNull TextView statValue6,
      @NonNull TextView statValue7, @NonNull TextView statValue8) {
    this.rootView = rootView;
    this.adView = adView;
    this.primaryFab = primaryFab;
    this.secondaryFab = secondaryFab;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.frameContainer = frameContainer;
    this.rowFive = rowFive;
    this.summaryBar = summaryBar;
    this.statValue1 = statValue1;
    this.statValue2 = statValue2;
    this.statValue3 = statValue3;
    this.statValue4 = statValue4;
    this.statValue5 = statValue5;
    this.statValue6 = statValue6;
    this.statValue7 = statValue7;
    this.statValue8 = statValue8;
  }

  @Override
  @NonNull
  public SlideRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach; addView below does. attachToParent true therefore needs a
    // non-null parent, and bind always receives the layout's own root.
    View root = inflater.inflate(IntegerRes.statsLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsBinding bind(@NonNull View rootView) {
    // Set before every lookup, so when a lookup yields null and the block is left, it still holds
    // the failing id for the error message.
    int id;
    missingId: {
      id = IdRes.statsAdView;
      // findChildViewById looks among the root's children and their descendants, not at the root
      // itself, and returns null for a root that is not a ViewGroup.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = IdRes.statsPrimaryFab;
      FloatingActionButton primaryFab = ViewBindings.findChildViewById(rootView, id);
      if (primaryFab == null) {
        break missingId;
      }

      id = IdRes.statsSecondaryFab;
      FloatingActionButton secondaryFab = ViewBindings.findChildViewById(rootView, id);
      if (secondaryFab == null) {
        break missingId;
      }

      id = IdRes.rowOne;
      LinearLayout rowOne = ViewBindings.findChildViewById(rootView, id);
      if (rowOne == null) {
        break missingId;
      }

      id = IdRes.rowTwo;
      LinearLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      id = IdRes.rowThree;
      LinearLayout rowThree = ViewBindings.findChildViewById(rootView, id);
      if (rowThree == null) {
        break missingId;
      }

      id = IdRes.rowFour;
      LinearLayout rowFour = ViewBindings.findChildViewById(rootView, id);
      if (rowFour == null) {
        break missingId;
      }

      id = IdRes.statsFrameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = IdRes.rowFive;
      LinearLayout rowFive = ViewBindings.findChildViewById(rootView, id);
      if (rowFive == null) {
        break missingId;
      }

      id = IdRes.summaryBar;
      View summaryBar = ViewBindings.findChildViewById(rootView, id);
      if (summaryBar == null) {
        break missingId;
      }
      // Any view missing inside the included bar makes this call throw with its own message,
      // before statValue1 to statValue8 are checked.
      MotionCheckFramesBinding binding_summaryBar = MotionCheckFramesBinding.bind(summaryBar);

      id = IdRes.statValue1;
      TextView statValue1 = ViewBindings.findChildViewById(rootView, id);
      if (statValue1 == null) {
        break missingId;
      }

      id = IdRes.statValue2;
      TextView statValue2 = ViewBindings.findChildViewById(rootView, id);
      if (statValue2 == null) {
        break missingId;
      }

      id = IdRes.statValue3;
      TextView statValue3 = ViewBindings.findChildViewById(rootView, id);
      if (statValue3 == null) {
        break missingId;
      }

      id = IdRes.statValue4;
      TextView statValue4 = ViewBindings.findChildViewById(rootView, id);
      if (statValue4 == null) {
        break missingId;
      }

      id = IdRes.statValue5;
      TextView statValue5 = ViewBindings.findChildViewById(rootView, id);
      if (statValue5 == null) {
        break missingId;
      }

      id = IdRes.statValue6;
      TextView statValue6 = ViewBindings.findChildViewById(rootView, id);
      if (statValue6 == null) {
        break missingId;
      }

      id = IdRes.statValue7;
      TextView statValue7 = ViewBindings.findChildViewById(rootView, id);
      if (statValue7 == null) {
        break missingId;
      }

      id = IdRes.statValue8;
      TextView statValue8 = ViewBindings.findChildViewById(rootView, id);
      if (statValue8 == null) {
        break missingId;
      }

      // The cast needs a SlideRelativeLayout root and throws ClassCastException otherwise.
      // Argument order must match the constructor exactly.
      return new StatsBinding((SlideRelativeLayout) rootView, adView, primaryFab, secondaryFab,
          rowOne, rowTwo, rowThree, rowFour, frameContainer, rowFive, binding_summaryBar,
          statValue1, statValue2, statValue3, statValue4, statValue5, statValue6, statValue7,
          statValue8);
    }
    // The numeric id is resolved to its resource name only here, on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
