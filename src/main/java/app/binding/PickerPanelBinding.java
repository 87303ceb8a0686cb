/*
 * Binds the picker-panel layout under a SlideRelativeLayout root: a nested MotionBinding header,
 * two FrameLayouts, a RelativeLayout, a LinearLayout and a RecyclerView. inflate builds the tree
 * from its layout resource, attaches it when asked and hands the root to bind. bind finds the
 * header first and passes it to MotionBinding.bind, then finds the remaining children. It throws
 * on the first missing id and casts the root last.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.IdRes;
import app.res.IntegerRes;

import vic.tools.random.pick.contain.custom.SlideRelativeLayout;

/** ピッカーパネルの view binding。 */
public final class PickerPanelBinding implements ViewBinding {

  /**
   * Held with its concrete type so getRoot can return it.
   */
  private final SlideRelativeLayout rootView;

  /**
   * Binding over the header view, built by MotionBinding.bind.
   */
  public final MotionBinding headerBinding;

  public final FrameLayout leftPanel;

  public final FrameLayout rightPanel;

  public final RelativeLayout contentLayout;

  public final LinearLayout footerLayout;

  public final RecyclerView itemList;

  private PickerPanelBinding(
    SlideRelativeLayout rootView,
    MotionBinding headerBinding,
    FrameLayout leftPanel,
    FrameLayout rightPanel,
    RelativeLayout contentLayout,
    LinearLayout footerLayout,
    RecyclerView itemList
  ) {
    this.rootView = rootView;
    this.headerBinding = headerBinding;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.itemList = itemList;
  }

  /** view から生成。 */
  public static PickerPanelBinding bind(View rootView) {
    // ルート自身を除く子孫から各 view を取得
    int id;
    // ヘッダーは入れ子の binding に委譲
    id = IdRes.picker_panel_header;
    MotionBinding headerBinding;
    {
      // The header is resolved before anything else, so a header that is missing, or whose nested
      // bind throws, stops bind before any other child is checked.
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
      }
      headerBinding = MotionBinding.bind(headerView);
    }
    id = IdRes.picker_panel_left;
    FrameLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
    if (leftPanel == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = IdRes.picker_panel_right;
    FrameLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
    if (rightPanel == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = IdRes.picker_panel_content;
    RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
    if (contentLayout == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = IdRes.picker_panel_footer;
    LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
    if (footerLayout == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = IdRes.picker_panel_list;
    // Assigned to a RecyclerView; the view at this id must be of that type or the assignment
    // throws ClassCastException.
    RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
    if (itemList == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // All six lookups have passed, and the cast of the root to SlideRelativeLayout is the last
    // step that can throw.
    return new PickerPanelBinding(
      (SlideRelativeLayout) rootView, headerBinding, leftPanel, rightPanel, contentLayout, footerLayout, itemList
    );
  }

  /** レイアウト資源から inflate。 */
  public static PickerPanelBinding inflate(
    LayoutInflater inflater, ViewGroup parentView, boolean attached
  ) {
    // attachToRoot false makes inflate return the panel's own root for bind, while parentView, if
    // given, supplies its layout params. addView attaches it afterwards and needs parentView to be
    // non-null.
    View root = inflater.inflate(IntegerRes.picker_panel, parentView, false);
    if (attached) {
      parentView.addView(root);
    }
    return bind(root);
  }

  @Override public SlideRelativeLayout getRoot() {
    return rootView;
  }
}
