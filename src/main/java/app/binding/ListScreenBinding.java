/*
 * Binds the list-screen layout under a SlideRelativeLayout root: an ad view, two floating action
 * buttons, a LinearLayout, a FrameLayout, a nested MotionCheckListBinding, a RecyclerView and two
 * TextViews. inflate builds the tree, attaches it on request and passes the root to bind. bind
 * resolves the children in a fixed order, hands the header subtree to MotionCheckListBinding.bind,
 * and throws on the first missing id. The private constructor sets each final field once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.IdRes;
import app.res.IntegerRes;

import vic.tools.random.pick.contain.custom.SlideRelativeLayout;

/** 一覧画面の view binding。 */
public final class ListScreenBinding implements ViewBinding {

  private final SlideRelativeLayout rootView;

  public final AdView adView;

  public final FloatingActionButton primaryFab;

  public final FloatingActionButton secondaryFab;

  public final LinearLayout toolbar;

  public final FrameLayout contentFrame;

  /**
   * Binding over the view at IdRes.list_header, produced by MotionCheckListBinding.bind.
   */
  public final MotionCheckListBinding headerBinding;

  /**
   * The RecyclerView is only located here; this class sets no adapter or layout manager on it.
   */
  public final RecyclerView itemList;

  public final TextView emptyLabel;

  public final TextView countLabel;

  private ListScreenBinding(
    SlideRelativeLayout rootView,
    AdView adView,
    FloatingActionButton primaryFab,
    FloatingActionButton secondaryFab,
    LinearLayout toolbar,
    FrameLayout contentFrame,
    MotionCheckListBinding headerBinding,
    RecyclerView itemList,
    TextView emptyLabel,
    TextView countLabel
  ) {
    this.rootView = rootView;
    this.adView = adView;
    this.primaryFab = primaryFab;
    this.secondaryFab = secondaryFab;
    this.toolbar = toolbar;
    this.contentFrame = contentFrame;
    this.headerBinding = headerBinding;
    this.itemList = itemList;
    this.emptyLabel = emptyLabel;
    this.countLabel = countLabel;
  }

  /** view から生成。 */
  public static ListScreenBinding bind(View rootView) {
    // ルート自身を除く子孫から各 view を取得
    int id;
    id = IdRes.list_ad_view;
    AdView adView = ViewBindings.findChildViewById(rootView, id);
    if (adView == null) {
      // The shared id variable holds the id of the lookup that failed, so the message names
      // exactly that view.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = IdRes.list_primary_fab;
    FloatingActionButton primaryFab = ViewBindings.findChildViewById(rootView, id);
    if (primaryFab == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = IdRes.list_secondary_fab;
    FloatingActionButton secondaryFab = ViewBindings.findChildViewById(rootView, id);
    if (secondaryFab == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = IdRes.list_toolbar;
    LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = IdRes.list_content_frame;
    FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
    if (contentFrame == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // 入れ子のヘッダーは専用の bind に委譲
    id = IdRes.list_header;
    MotionCheckListBinding headerBinding;
    {
      // The header root is checked as a plain View, so its absence is reported with this layout's
      // id. Exceptions from the nested bind propagate and stop the remaining lookups.
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
      }
      headerBinding = MotionCheckListBinding.bind(headerView);
    }
    id = IdRes.list_items;
    // Assigned to a RecyclerView; a view of another type at this id makes the assignment throw
    // ClassCastException.
    RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
    if (itemList == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = IdRes.list_empty_label;
    TextView emptyLabel = ViewBindings.findChildViewById(rootView, id);
    if (emptyLabel == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = IdRes.list_count_label;
    TextView countLabel = ViewBindings.findChildViewById(rootView, id);
    if (countLabel == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // All nine lookups have succeeded when this runs, and the root cast is the only step left that
    // can throw.
    return new ListScreenBinding(
      (SlideRelativeLayout) rootView,
      adView,
      primaryFab,
      secondaryFab,
      toolbar,
      contentFrame,
      headerBinding,
      itemList,
      emptyLabel,
      countLabel
    );
  }

  /** レイアウト資源から inflate。 */
  public static ListScreenBinding inflate(LayoutInflater inflater, ViewGroup parentView, boolean attached) {
    // 渡された inflater を用いてレイアウトを膨らませる
    View root = inflater.inflate(IntegerRes.list_screen, parentView, false);
    // Inflated with attachToRoot false so the layout's own root comes back for bind. Attached true
    // with a null parentView throws at addView, and if bind then fails, the root has already been
    // added.
    if (attached) {
      parentView.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns the root that bind received, with its SlideRelativeLayout type.
   */
  @Override public SlideRelativeLayout getRoot() {
    return rootView;
  }
}
