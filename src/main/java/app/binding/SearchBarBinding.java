/*
 * Binds a search-bar layout whose LinearLayout root holds a Button, an EditText, an ImageView and
 * a TextView. Either inflate overload inflates the layout and passes the root to bind. bind finds
 * each child by id in a fixed order, throws on the first one absent, and casts the root only after
 * all four are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.IdRes;
import app.res.IntegerRes;

/** 検索バーの view binding。 */
public final class SearchBarBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final Button actionButton;

  public final EditText searchInput;

  public final ImageView iconView;

  public final TextView labelView;

  private SearchBarBinding(
    LinearLayout rootView,
    Button actionButton,
    EditText searchInput,
    ImageView iconView,
    TextView labelView
  ) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.searchInput = searchInput;
    this.iconView = iconView;
    this.labelView = labelView;
  }

  /** view から生成。 */
  public static SearchBarBinding bind(View rootView) {
    // ルート自身を除く子孫から各 view を取得
    int id;
    id = IdRes.search_bar_action;
    Button actionButton = ViewBindings.findChildViewById(rootView, id);
    if (actionButton == null) {
      // Thrown as a NullPointerException with the resource name of the id, so the message alone
      // identifies the failing view.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = IdRes.search_bar_input;
    // The view at this id must be an EditText or a subclass; otherwise the assignment throws
    // ClassCastException.
    EditText searchInput = ViewBindings.findChildViewById(rootView, id);
    if (searchInput == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = IdRes.search_bar_icon;
    ImageView iconView = ViewBindings.findChildViewById(rootView, id);
    if (iconView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = IdRes.search_bar_label;
    TextView labelView = ViewBindings.findChildViewById(rootView, id);
    if (labelView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return new SearchBarBinding((LinearLayout) rootView, actionButton, searchInput, iconView, labelView);
  }

  /** レイアウト資源から inflate。 */
  public static SearchBarBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and attached false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  /** レイアウト資源から inflate。 */
  public static SearchBarBinding inflate(
    LayoutInflater inflater, ViewGroup parentView, boolean attached
  ) {
    // Inflating unattached keeps the search bar's own root as the return value. With attached
    // true, parentView must be non-null for addView.
    View root = inflater.inflate(IntegerRes.search_bar, parentView, false);
    if (attached) {
      parentView.addView(root);
    }
    return bind(root);
  }

  @Override public LinearLayout getRoot() {
    return rootView;
  }
}
