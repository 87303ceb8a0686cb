/*
 * Binds the detail-screen layout under a SlideRelativeLayout root: an ad view, a floating action
 * button, two FrameLayouts, a nested MotionFramesBinding and six TextViews. inflate builds the
 * tree from its layout resource, attaches it on request and passes the root to bind. bind resolves
 * the children in a fixed order, hands the header subtree to MotionFramesBinding.bind, and throws
 * on the first missing id, so no binding exists unless every view is present. The private
 * constructor sets each final field once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.IdRes;
import app.res.IntegerRes;

import vic.tools.random.pick.contain.custom.SlideRelativeLayout;

/** 詳細画面の view binding。 */
public final class DetailBinding implements ViewBinding {

  /**
   * Typed as SlideRelativeLayout because bind casts the root to it, and getRoot returns this type.
   */
  private final SlideRelativeLayout rootView;

  public final AdView adView;

  public final FloatingActionButton fab;

  public final FrameLayout leftFrame;

  public final FrameLayout rightFrame;

  /**
   * Binding for the header subtree, built by MotionFramesBinding.bind over the view found at
   * IdRes.detail_header, rather than a plain view reference.
   */
  public final MotionFramesBinding headerBinding;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView dateView;

  public final TextView priceView;

  public final TextView detailView;

  public final TextView noteView;

  private DetailBinding(
    SlideRelativeLayout rootView,
    AdView adView,
    FloatingActionButton fab,
    FrameLayout leftFrame,
    FrameLayout rightFrame,
    MotionFramesBinding headerBinding,
    TextView titleView,
    TextView subtitleView,
    TextView dateView,
    TextView priceView,
    TextView detailView,
    TextView noteView
  ) {
    this.rootView = rootView;
    this.adView = adView;
    this.fab = fab;
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.headerBinding = headerBinding;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.dateView = dateView;
    this.priceView = priceView;
    this.detailView = detailView;
    this.noteView = noteView;
  }

  /** view から生成。 */
  public static DetailBinding bind(View rootView) {
    // ルート自身を除く子孫から各 view を取得
    int id;
    id = IdRes.detail_ad_view;
    AdView adView = ViewBindings.findChildViewById(rootView, id);
    if (adView == null) {
      // The message names the missing id through getResourceName, and no later lookup runs once
      // this throws.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = IdRes.detail_fab;
    FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
    if (fab == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = IdRes.detail_left_frame;
    FrameLayout leftFrame = ViewBindings.findChildViewById(rootView, id);
    if (leftFrame == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = IdRes.detail_right_frame;
    FrameLayout rightFrame = ViewBindings.findChildViewById(rootView, id);
    if (rightFrame == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // 入れ子のヘッダーは専用の bind に委譲
    id = IdRes.detail_header;
    MotionFramesBinding headerBinding;
    {
      // The header root is first found as a plain View, so a missing header gives this class's own
      // error before the nested bind is called. Any exception from that bind propagates unchanged.
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
      }
      headerBinding = MotionFramesBinding.bind(headerView);
    }
    // Lookups resume only after the nested bind, so a failure inside the header stops bind before
    // the text views are checked.
    id = IdRes.detail_title;
    TextView titleView = ViewBindings.findChildViewById(rootView, id);
    if (titleView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = IdRes.detail_subtitle;
    TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
    if (subtitleView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = IdRes.detail_date;
    TextView dateView = ViewBindings.findChildViewById(rootView, id);
    if (dateView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = IdRes.detail_price;
    TextView priceView = ViewBindings.findChildViewById(rootView, id);
    if (priceView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = IdRes.detail_text;
    TextView detailView = ViewBindings.findChildViewById(rootView, id);
    if (detailView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = IdRes.detail_note;
    TextView noteView = ViewBindings.findChildViewById(rootView, id);
    if (noteView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // The root cast comes last. A root that is not a SlideRelativeLayout throws ClassCastException
    // only after all eleven lookups succeed.
    return new DetailBinding(
      (SlideRelativeLayout) rootView,
      adView,
      fab,
      leftFrame,
      rightFrame,
      headerBinding,
      titleView,
      subtitleView,
      dateView,
      priceView,
      detailView,
      noteView
    );
  }

  /** レイアウト資源から inflate。 */
  public static DetailBinding inflate(LayoutInflater inflater, ViewGroup parentView, boolean attached) {
    // 渡された inflater を用いてレイアウトを膨らませる
    View root = inflater.inflate(IntegerRes.detail, parentView, false);
    // parentView is dereferenced only here: attached true with a null parent throws
    // NullPointerException, while attached false accepts null.
    if (attached) {
      parentView.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns the same root that bind received, typed as SlideRelativeLayout.
   */
  @Override public SlideRelativeLayout getRoot() {
    return rootView;
  }
}
