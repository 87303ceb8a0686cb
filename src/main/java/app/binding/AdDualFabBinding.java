/*
 * Gives typed, non-null access to the children of the ad_dual_fab layout. inflate builds the
 * layout from IntegerRes.ad_dual_fab and hands its root to bind. bind looks up each required child
 * by IdRes id, binds the nested include through AdDualFabIncludeBinding, and only then calls the
 * private constructor. An instance therefore exists only after every lookup has succeeded. The
 * first child that is not found ends binding with a NullPointerException naming its resource.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.res.IdRes;
import app.res.IntegerRes;
import vic.tools.random.pick.contain.custom.SlideRelativeLayout;

public final class AdDualFabBinding implements ViewBinding {
  @NonNull
  private final SlideRelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * Filled from the ad_dual_fab_fab_stats id, which reaches the constructor as its fabStats
   * argument.
   */
  @NonNull
  public final FloatingActionButton secondFab;

  /**
   * Holds the binding that AdDualFabIncludeBinding.bind built for the view with the
   * ad_dual_fab_include id, not that raw view.
   */
  @NonNull
  public final AdDualFabIncludeBinding contentBinding;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View viewLlv;

  private AdDualFabBinding(@NonNull SlideRelativeLayout rootView, @NonNull AdView adView,
      @NonNull FloatingActionButton fab, @NonNull FloatingActionButton fabStats,
      @NonNull AdDualFabIncludeBinding include, @NonNull LinearLayout llv, @NonNull View viewLlv) {
    this.rootView = rootView;
    this.adView = adView;
    this.fab = fab;
    this.secondFab = fabStats;
    this.contentBinding = include;
    this.container = llv;
    this.viewLlv = viewLlv;
  }

  @Override
  @NonNull
  public SlideRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false so that the returned view is the layout root rather than
   * parent, then adds it by hand. parent must be non-null whenever attachToParent is true, because
   * addView is called on it.
   */
  @NonNull
  public static AdDualFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(IntegerRes.ad_dual_fab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdDualFabBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error thrown below.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that came back null.
    // Only the first missing child in this order is reported.
    missingId: {
      id = IdRes.ad_dual_fab_ad_view;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = IdRes.ad_dual_fab_fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = IdRes.ad_dual_fab_fab_stats;
      FloatingActionButton fabStats = ViewBindings.findChildViewById(rootView, id);
      if (fabStats == null) {
        break missingId;
      }

      id = IdRes.ad_dual_fab_include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      AdDualFabIncludeBinding binding_include = AdDualFabIncludeBinding.bind(include);

      id = IdRes.ad_dual_fab_llv;
      LinearLayout llv = ViewBindings.findChildViewById(rootView, id);
      if (llv == null) {
        break missingId;
      }

      id = IdRes.ad_dual_fab_view_llv;
      View viewLlv = ViewBindings.findChildViewById(rootView, id);
      if (viewLlv == null) {
        break missingId;
      }

      return new AdDualFabBinding((SlideRelativeLayout) rootView, adView, fab, fabStats,
          binding_include, llv, viewLlv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
