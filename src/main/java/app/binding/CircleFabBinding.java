/*
 * Binds a screen layout rooted in a SlideRelativeLayout, holding an ad banner, a CircleView, two
 * floating action buttons, frame and relative containers, and two text views. The single inflate
 * method loads IntegerRes.circleFab and passes the root to bind. bind resolves the eleven children
 * in a fixed order and returns a holder whose fields are all non-null. If any child is absent,
 * bind throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.res.IdRes;
import app.res.IntegerRes;
import vic.tools.random.pick.contain.custom.CircleView;
import vic.tools.random.pick.contain.custom.SlideRelativeLayout;

public final class CircleFabBinding implements ViewBinding {
  @NonNull
  private final SlideRelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final CircleView circleView;

  @NonNull
  public final FloatingActionButton fabPrimary;

  @NonNull
  public final FloatingActionButton fabSecondary;

  /**
   * frameLayout2 holds the view found under IdRes.aspectLayout; the field and id names do not
   * match.
   */
  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final FrameLayout aspectLayout1;

  @NonNull
  public final FrameLayout aspectLayout2;

  /**
   * frameLayout1 is the view under IdRes.circleFrameLayout, separate from the two aspectLayout
   * fields.
   */
  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView bindDraw;

  @NonNull
  public final TextView textView1;

  private CircleFabBinding(@NonNull SlideRelativeLayout rootView, @NonNull AdView adView,
      @NonNull CircleView bindCv, @NonNull FloatingActionButton fabPrimary,
      @NonNull FloatingActionButton fabSecondary, @NonNull FrameLayout aspectLayout,
      @NonNull FrameLayout aspectLayout1, @NonNull FrameLayout aspectLayout2,
      @NonNull FrameLayout frameLayout1, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView bindDraw, @NonNull TextView textView1) {
    this.rootView = rootView;
    this.adView = adView;
    // The circleView field receives the CircleView found under IdRes.bindCv.
    this.circleView = bindCv;
    this.fabPrimary = fabPrimary;
    this.fabSecondary = fabSecondary;
    // The aspectLayout argument is stored as frameLayout2 here, so code reading frameLayout2 gets
    // the IdRes.aspectLayout view.
    this.frameLayout2 = aspectLayout;
    this.aspectLayout1 = aspectLayout1;
    this.aspectLayout2 = aspectLayout2;
    this.frameLayout1 = frameLayout1;
    this.relativeLayout = relativeLayout;
    this.bindDraw = bindDraw;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public SlideRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // There is no one-argument inflate here, so callers always choose a parent and whether to
    // attach. The inflater never attaches by itself. When attachToParent is true, this method adds
    // the view to a parent that must be non-null.
    View root = inflater.inflate(IntegerRes.circleFab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleFabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups go ad view, circle, primary FAB, secondary FAB, three frame layouts, the circle
    // frame, the relative layout, then the two text views. A layout lacking both fabSecondary and
    // bindDraw is reported only as IdRes.fabSecondary, because the first null breaks out.
    missingId: {
      id = IdRes.circleAdView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = IdRes.bindCv;
      CircleView bindCv = ViewBindings.findChildViewById(rootView, id);
      if (bindCv == null) {
        break missingId;
      }

      id = IdRes.fabPrimary;
      FloatingActionButton fabPrimary = ViewBindings.findChildViewById(rootView, id);
      if (fabPrimary == null) {
        break missingId;
      }

      id = IdRes.fabSecondary;
      FloatingActionButton fabSecondary = ViewBindings.findChildViewById(rootView, id);
      if (fabSecondary == null) {
        break missingId;
      }

      id = IdRes.aspectLayout;
      FrameLayout aspectLayout = ViewBindings.findChildViewById(rootView, id);
      if (aspectLayout == null) {
        break missingId;
      }

      id = IdRes.aspectLayout1;
      FrameLayout aspectLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (aspectLayout1 == null) {
        break missingId;
      }

      id = IdRes.aspectLayout2;
      FrameLayout aspectLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (aspectLayout2 == null) {
        break missingId;
      }

      id = IdRes.circleFrameLayout;
      FrameLayout frameLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout1 == null) {
        break missingId;
      }

      id = IdRes.circleRelativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = IdRes.bindDraw;
      TextView bindDraw = ViewBindings.findChildViewById(rootView, id);
      if (bindDraw == null) {
        break missingId;
      }

      // textView1 is looked up under IdRes.circleTextView, the last child checked.
      id = IdRes.circleTextView;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // The root must be a SlideRelativeLayout, or this cast throws ClassCastException after every
      // child has been found.
      return new CircleFabBinding((SlideRelativeLayout) rootView, adView, bindCv, fabPrimary,
          fabSecondary, aspectLayout, aspectLayout1, aspectLayout2, frameLayout1, relativeLayout,
          bindDraw, textView1);
    }
    // The id left by the failed lookup is turned into its resource name so the exception text
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
