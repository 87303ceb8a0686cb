/*
 * Gives typed access to three required views of the layout IntegerRes.adIncludeLayout: the ad
 * view, a content LinearLayout, and an included bar bound through MotionGuidelineBinding. inflate
 * builds the tree and delegates to bind, which checks each id in turn and builds the binding only
 * when all three exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import app.res.IdRes;
import app.res.IntegerRes;
import vic.tools.random.pick.contain.custom.SlideRelativeLayout;

public final class AdIncludeBinding implements ViewBinding {
  @NonNull
  private final SlideRelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final MotionGuidelineBinding includedBar;

  @NonNull
  public final LinearLayout contentLayout;

  private AdIncludeBinding(@NonNull SlideRelativeLayout rootView, @NonNull AdView adView,
      @NonNull MotionGuidelineBinding includedBar, @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.adView = adView;
    this.includedBar = includedBar;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public SlideRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the inflated layout itself, not
    // the parent, which bind needs for its cast; attaching happens afterwards through addView.
    View root = inflater.inflate(IntegerRes.adIncludeLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdIncludeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdRes.adIncludeAdView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = IdRes.includedBar;
      View includedBar = ViewBindings.findChildViewById(rootView, id);
      if (includedBar == null) {
        break missingId;
      }
      // The nested binding is created before contentLayout is checked, so a missing contentLayout
      // still throws after the included bar has been bound.
      MotionGuidelineBinding binding_includedBar = MotionGuidelineBinding.bind(includedBar);

      id = IdRes.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      return new AdIncludeBinding((SlideRelativeLayout) rootView, adView, binding_includedBar,
          contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
