/*
 * Binds the home-screen layout under a SlideRelativeLayout root: an ad view, two floating action
 * buttons, a LinearLayout, a FrameLayout, a nested MotionCheckPanelBinding and two TextViews.
 * inflate builds the tree from its layout resource, attaches it on request and hands the root to
 * bind. bind resolves each child in declaration order, throws a NullPointerException that names
 * the first id not found, and hands the stats subtree to MotionCheckPanelBinding.bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.IdRes;
import app.res.IntegerRes;

import vic.tools.random.pick.contain.custom.SlideRelativeLayout;

/** ホーム画面の view binding。 */
public final class HomeBinding implements ViewBinding {

  /**
   * Kept private and exposed through getRoot with its concrete type.
   */
  private final SlideRelativeLayout rootView;

  public final AdView adView;

  public final FloatingActionButton primaryFab;

  public final FloatingActionButton secondaryFab;

  public final LinearLayout actionBar;

  public final FrameLayout contentFrame;

  /**
   * Binding over the subtree found at IdRes.home_stats, created by MotionCheckPanelBinding.bind.
   */
  public final MotionCheckPanelBinding statsBinding;

  public final TextView titleView;

  public final TextView subtitleView;

  private HomeBinding(
    SlideRelativeLayout rootView,
    AdView adView,
    FloatingActionButton primaryFab,
    FloatingActionButton secondaryFab,
    LinearLayout actionBar,
    FrameLayout contentFrame,
    MotionCheckPanelBinding statsBinding,
    TextView titleView,
    TextView subtitleView
  ) {
    this.rootView = rootView;
    this.adView = adView;
    this.primaryFab = primaryFab;
    this.secondaryFab = secondaryFab;
    this.actionBar = actionBar;
    this.contentFrame = contentFrame;
    this.statsBinding = statsBinding;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  /** view から生成。 */
  public static HomeBinding bind(View rootView) {
    // ルート自身を除く子孫から各 view を取得
    int id;
    id = IdRes.home_ad_view;
    AdView adView = ViewBindings.findChildViewById(rootView, id);
    if (adView == null) {
      // Lookups stop at the first missing view, so the message names only that one id even if
      // others are also absent.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = IdRes.home_primary_fab;
    FloatingActionButton primaryFab = ViewBindings.findChildViewById(rootView, id);
    if (primaryFab == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = IdRes.home_secondary_fab;
    FloatingActionButton secondaryFab = ViewBindings.findChildViewById(rootView, id);
    if (secondaryFab == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = IdRes.home_action_bar;
    LinearLayout actionBar = ViewBindings.findChildViewById(rootView, id);
    if (actionBar == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = IdRes.home_content_frame;
    FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
    if (contentFrame == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // 入れ子のパネルは専用の bind に委譲
    id = IdRes.home_stats;
    MotionCheckPanelBinding statsBinding;
    {
      // A missing panel root is reported here with its own id before the nested bind is tried;
      // errors raised inside that bind are not caught.
      View statsView = ViewBindings.findChildViewById(rootView, id);
      if (statsView == null) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
      }
      statsBinding = MotionCheckPanelBinding.bind(statsView);
    }
    id = IdRes.home_title;
    TextView titleView = ViewBindings.findChildViewById(rootView, id);
    if (titleView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = IdRes.home_subtitle;
    TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
    if (subtitleView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // The root cast is the last step and throws ClassCastException if the inflated root is not a
    // SlideRelativeLayout.
    return new HomeBinding(
      (SlideRelativeLayout) rootView,
      adView,
      primaryFab,
      secondaryFab,
      actionBar,
      contentFrame,
      statsBinding,
      titleView,
      subtitleView
    );
  }

  /** レイアウト資源から inflate。 */
  public static HomeBinding inflate(LayoutInflater inflater, ViewGroup parentView, boolean attached) {
    // 渡された inflater を用いてレイアウトを膨らませる
    View root = inflater.inflate(IntegerRes.home, parentView, false);
    // Inflating with attachToRoot false returns the layout's own root rather than parentView, and
    // bind needs that root. The parent is then added to by hand, so it must be non-null when
    // attached is true.
    if (attached) {
      parentView.addView(root);
    }
    // bind runs after attachment, so a missing view throws while the root is already inside
    // parentView.
    return bind(root);
  }

  @Override public SlideRelativeLayout getRoot() {
    return rootView;
  }
}
